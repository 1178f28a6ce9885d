// Stand-in for OkHttp's OkHttpClient, obfuscated as e9.w_2: builds and calls the real okhttp3.OkHttpClient.
package e9;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class w_2 {
    public final OkHttpClient client;

    public w_2(v_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .callTimeout(builder.x, TimeUnit.MILLISECONDS)
                .pingInterval(builder.A, TimeUnit.MILLISECONDS);
        if (builder.dns != null) {
            real.dns(builder.dns);
        }
        this.client = real.build();
    }

    /** newWebSocket(request, listener). */
    public r9.f_2 b(Request request, g6.d1_2 listener) {
        return r9.f_2.of(client.newWebSocket(request, listener));
    }
}
