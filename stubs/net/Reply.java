// Stand-in for OkHttp's Response as a web-socket listener sees it, named net.Reply: wraps the real okhttp3.Response.
package net;

import okhttp3.Response;

public class Reply {
    public final Response response;
    public final int code;

    public Reply(Response response) {
        this.response = response;
        this.code = response.code();
    }
}
