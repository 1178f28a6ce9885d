// Stand-in for Compose UI graphics' ImageBitmapConfig (a value class over an int), obfuscated as n1.x_2.
package n1;

import android.graphics.Bitmap;

public final class x_2 {
    public final int a;

    public x_2(int value) {
        this.a = value;
    }

    /** Argb8888 = 0, Alpha8 = 1, Rgb565 = 2, F16 = 3, Gpu = 4. */
    static Bitmap.Config toBitmapConfig(int config) {
        // F16 and Gpu map here with no check of the API level, unlike Compose, which falls back to
        // ARGB_8888 below API 26.
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }

    static int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
