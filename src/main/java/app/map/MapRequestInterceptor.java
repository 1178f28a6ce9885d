package app.map;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Installed on MapLibre's HTTP client: names the app in every tile, style and glyph request that
 * does not name a client itself, as public tile servers ask.
 */
public final class MapRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("User-Agent") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("User-Agent", "Renlenor/0.7 (sailing app; https://sailing-app.example)").build());
    }
}
