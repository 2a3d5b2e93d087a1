/*
 * Stand-in for RxHttp's generated RxHttp entry class (not served): postForm(url) builds a form
 * POST request. Only the members this app calls.
 */
package rxhttp.wrapper.param;

public final class RxHttp {

    private RxHttp() {
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }
}
