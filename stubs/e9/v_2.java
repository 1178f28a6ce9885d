// Stand-in for OkHttp's OkHttpClient.Builder, obfuscated as e9.v_2: keeps the settings that e9.w_2 hands to the real builder.
package e9;

public final class v_2 {
    /** Call timeout in milliseconds (0 = none). */
    public int x;
    /** Web-socket ping interval in milliseconds (0 = none). */
    public int A;
    /** The name lookup (null = the system's). */
    public okhttp3.Dns dns;

    public v_2() {
    }
}
