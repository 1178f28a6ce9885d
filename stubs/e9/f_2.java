// Stand-in for OkHttp's Callback, obfuscated as e9.f_2 (the real client answers calls through okhttp3.Callback).
package e9;

import java.io.IOException;

public interface f_2 {
    void onFailure(e_2 call, IOException e);

    void onResponse(e_2 call, a0_2 response);
}
