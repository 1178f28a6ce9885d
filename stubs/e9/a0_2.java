// Stand-in for OkHttp's Response, obfuscated as e9.a0_2: wraps the real okhttp3.Response.
package e9;

import app.link.HttpReply;
import okhttp3.Response;

public final class a0_2 extends HttpReply {

    public a0_2(Response response) {
        super(response);
    }
}
