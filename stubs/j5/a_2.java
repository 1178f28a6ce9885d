// Stand-in for Google datatransport's EventInternal, obfuscated as j5.a_2 (a = transport name, b = event code,
// c = encoded payload, d = event time ms, e = uptime ms, f = metadata; a(key) / b(key) read the metadata).
package j5;

import java.util.Map;

public final class a_2 {
    public String a;
    public Integer b;
    public Payload c;
    public Long d;
    public Long e;
    public Map<String, String> f;

    /** The metadata value of key, or "" when absent. */
    public String a(String key) {
        String value = f.get(key);
        return value == null ? "" : value;
    }

    /** The metadata value of key as an int, or 0 when absent. */
    public int b(String key) {
        String value = f.get(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** An event's payload and its encoding (g5.b_2). */
    public static final class Payload {
        public g5.b_2 a;
        public byte[] b;
    }
}
