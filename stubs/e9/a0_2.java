// Stand-in for OkHttp's Response, obfuscated as e9.a0_2: wraps the real okhttp3.Response.
package e9;

import okhttp3.Response;

public final class a0_2 {
    public final Response response;
    public final int code;
    /** The exchange that carried the response; OkHttp keeps it internal, so it stays null here. */
    public Exchange p;
    /** The response headers. */
    public final Headers i;

    public a0_2(Response response) {
        this.response = response;
        this.code = response.code();
        this.i = new Headers(response.headers());
    }

    /** OkHttp's Exchange: h = the upgraded connection's streams, c = finish the exchange. */
    public interface Exchange {
        i9.l_2 h();

        Object c(boolean requestDone, boolean responseDone, Object error);
    }

    /** The real headers under OkHttp's obfuscated accessors (b = name, e = value). */
    public static final class Headers {
        private final okhttp3.Headers headers;

        Headers(okhttp3.Headers headers) {
            this.headers = headers;
        }

        public int size() {
            return headers.size();
        }

        public String b(int index) {
            return headers.name(index);
        }

        public String e(int index) {
            return headers.value(index);
        }
    }
}
