package unnamed;

public interface HttpResponse {
}
