package app.marine;

/** The answer of an HTTP GET: its status code (null when no response came) and the body bytes. */
public final class HttpResult {
    public final Integer code;
    public final byte[] body;

    public HttpResult(Integer code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
