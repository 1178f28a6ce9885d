// Stand-in for the colours of a Material 3 clickable Surface (container and content), obfuscated as r0.t1_2.
package r0;

public final class t1_2 {
    public final long containerColor;
    public final long contentColor;

    t1_2(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
