package unnamed;

public interface RequestAuthenticator {
    HttpRequest transformResponse(HttpRoute route, HttpResponse response);
}
