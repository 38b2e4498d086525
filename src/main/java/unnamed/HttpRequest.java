package unnamed;

public interface HttpRequest {
}
