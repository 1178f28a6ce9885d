// Stand-in for OkHttp's HttpUrl, obfuscated as e9.s_2 (f = the redacted url text).
package e9;

public final class s_2 {
    private String redacted;

    public String f() {
        return redacted;
    }
}
