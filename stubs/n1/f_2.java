// Stand-in for Compose UI graphics' Paint (AndroidPaint over an android Paint), obfuscated as n1.f_2.
package n1;

public class f_2 {
    /** The android paint. */
    public final Object e = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public f_2() {
    }
}
