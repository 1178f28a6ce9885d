// Stand-in for Google datatransport's legacy flag destination, obfuscated as h5.a_2: the endpoint and API key
// kept in a transport context's extras ("1$" endpoint "\\" key, UTF-8).
package h5;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public final String a;
    public final String b;

    private a_2(String endpoint, String apiKey) {
        this.a = endpoint;
        this.b = apiKey;
    }

    public static a_2 a(byte[] extras) {
        String text = new String(extras, StandardCharsets.UTF_8);
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] parts = text.substring(2).split("\\\\", 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        return new a_2(parts[0].isEmpty() ? null : parts[0], parts[1].isEmpty() ? null : parts[1]);
    }
}
