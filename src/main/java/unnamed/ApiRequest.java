/*
 * The request of an API task, addressed by its uri.
 */
package unnamed;

public final class ApiRequest {
    public final String uri;

    public ApiRequest(String uri) {
        this.uri = uri;
    }
}
