package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the chart downloader (kind 18, owned by the downloader that made it): the
 * status, the whole body, and the server's Retry-After in seconds when it sent one.
 */
public final class HttpFetcher {
    public final int kind;
    public final Object owner;

    public HttpFetcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** One answer: body is the bytes read (error bodies too, null when there were none). */
    public static final class Result {
        public final int status;
        public final Object body;
        public final Object retryAfter;

        public Result(int status, byte[] body, Integer retryAfter) {
            this.status = status;
            this.body = body;
            this.retryAfter = retryAfter;
        }
    }

    public Result get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    body = out.toByteArray();
                }
            }
            Integer retryAfter = null;
            String header = connection.getHeaderField("Retry-After");
            if (header != null) {
                try {
                    retryAfter = Integer.valueOf(header.trim());
                } catch (NumberFormatException e) {
                    // An HTTP date instead of seconds: the caller falls back to its own delay.
                }
            }
            return new Result(status, body, retryAfter);
        } finally {
            connection.disconnect();
        }
    }
}
