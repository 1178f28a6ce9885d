// Stand-in for OkHttp's Response as a web-socket listener sees it, named app.link.HttpReply.
package app.link;

import okhttp3.Response;

public class HttpReply {
    public final Response response;
    public final int code;

    public HttpReply(Response response) {
        this.response = response;
        this.code = response.code();
    }
}
