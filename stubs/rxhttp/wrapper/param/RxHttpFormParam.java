/*
 * Stand-in for RxHttp's RxHttpFormParam (not served): posts a form with OkHttp and parses the JSON
 * reply with Gson. Only the members this app calls.
 *
 * The system property "rxhttp.host.<host>" points a host at another base URL (scheme, host, port),
 * e.g. -Drxhttp.host.api.leafone.cn=http://127.0.0.1:8089 for the lookup stand-in on this machine;
 * a host without that setting is asked as written.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpFormParam {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String url;

    RxHttpFormParam(String url) {
        this.url = url;
    }

    /**
     * Sends the request on the IO scheduler when subscribed; emits the body parsed into type, or
     * errors on a failed connection, a non-2xx status or a body that does not parse.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(target(url)).post(new FormBody.Builder().build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                T result = GSON.fromJson(response.body().string(), type);
                if (result == null) {
                    throw new IOException("Empty body from " + request.url());
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }

    private static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String base = System.getProperty("rxhttp.host." + parsed.host());
        if (base == null) {
            return parsed;
        }
        HttpUrl to = HttpUrl.get(base);
        return parsed.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }
}
