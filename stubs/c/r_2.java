// Stand-in for an AndroidX API-33 helper, obfuscated as c.r_2 (o = the shared stream Uri of a SEND intent).
package c;

import android.content.Intent;
import android.net.Uri;

public final class r_2 {

    private r_2() {
    }

    public static Object o(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
