// Stand-in for AndroidX core's font request result, obfuscated as r3.f_2 (a = the typeface, b = the result code,
// 0 for success).
package r3;

import android.graphics.Typeface;

public final class f_2 {
    public Typeface a;
    public int b;
}
