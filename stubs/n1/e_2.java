// Stand-in for Compose UI graphics' AndroidImageBitmap (an ImageBitmap over an android Bitmap), obfuscated as n1.e_2.
package n1;

import android.graphics.Bitmap;

public class e_2 implements app.graphics.Brush {
    public final Bitmap a;

    public e_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    /** The config as an ImageBitmapConfig value. */
    public int a() {
        return x_2.fromBitmapConfig(a.getConfig());
    }
}
