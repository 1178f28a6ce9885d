// Stand-in for an AndroidX API-28 helper, named app.compat.RingtoneApi28: an alarm ringtone loops until stopped.
package app.compat;

import android.media.Ringtone;

public final class RingtoneApi28 {

    private RingtoneApi28() {
    }

    public static void configure(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
