package unnamed;

public interface HttpRoute {
}
