// Stand-in for Play Core's AppUpdateManagerFactory (create), obfuscated as app.support.tb.
package app.support;

import android.content.Context;

public final class tb {
    private tb() {
    }

    /** create(context): an update manager without an update service, as on a device without the Play Store. */
    public static m6.e_2 a(Context context) {
        return new m6.e_2(new m6.k_2(null), context);
    }
}
