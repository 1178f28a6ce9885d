// Stand-in for OkHttp's Response as a web-socket listener sees it, named app.link.HttpReply (see net.Reply).
package app.link;

import okhttp3.Response;

public class HttpReply extends net.Reply {

    public HttpReply(Response response) {
        super(response);
    }
}
