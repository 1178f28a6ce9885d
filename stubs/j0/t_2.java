// Stand-in for Compose foundation's context menu icon painters, obfuscated as j0.t_2.
package j0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/** Icons are drawn only; the stand-in draws nothing. */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    public void a(Drawable drawable, u0.p_2 composer, int changed) {
    }

    public void b(Icon icon, u0.p_2 composer, int changed) {
    }
}
