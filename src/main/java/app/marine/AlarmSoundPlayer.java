/*
 * Drives a phone alarm. startSound vibrates through the device task, turns the alarm stream up to
 * its maximum and plays a default tone. stopSound cancels the vibration, stops the tone and puts
 * the stream volume back. The two calls share the ringtone and savedVolume fields, so stopSound
 * only undoes what an earlier startSound left there. Each step sits in its own try block whose
 * failure is wrapped and dropped, so one failing step does not keep the later ones from running.
 */
package app.marine;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import app.compat.RingtoneApi28;
import app.device.DeviceTask;
import com.soldano.renlenor.phone.PhoneApp;
import kotlin.ResultKt;

/**
 * startSound() raises the stream volume and stopSound() restores the value saved before the first
 * startSound(). Calling startSound() twice keeps the original saved value.
 */
public final class AlarmSoundPlayer {
    public final PhoneApp app;

    public final DeviceTask haptics;

    public final Handler handler;

    public final AlarmRunnable pendingTask;
    public boolean active;

    /**
     * Tone stored by the last lookup in startSound that got this far; set to null again by
     * stopSound.
     */
    public Ringtone ringtone;

    public Integer savedVolume;

    public boolean pending;

    public AlarmSoundPlayer(PhoneApp phoneApp, DeviceTask deviceTask) {
        this.app = phoneApp;
        this.haptics = deviceTask;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingTask = new AlarmRunnable(this, 2);
    }

    public final void startSound() {
        Context context = this.app;
        try {
            DeviceTask.vibrateWaveform(this.haptics, new long[]{0L, 900L, 400L}, 4);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            AudioManager systemService = context.getSystemService(AudioManager.class);
            // remember the user's alarm volume once so stop() can restore it
            if (this.savedVolume == null) {
                this.savedVolume = Integer.valueOf(systemService.getStreamVolume(4));
            }
            // Stream 4 is AudioManager.STREAM_ALARM; flags 0 asks for no volume panel or sound
            // while the level changes.
            systemService.setStreamVolume(4, systemService.getStreamMaxVolume(4), 0);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            // Falls back from the alarm default (type 4) to the notification default (2) and then
            // the ringtone default (1) when a type has no default set.
            Uri defaultUri = RingtoneManager.getDefaultUri(4);
            if (defaultUri == null) {
                defaultUri = RingtoneManager.getDefaultUri(2);
                if (defaultUri == null) {
                    defaultUri = RingtoneManager.getDefaultUri(1);
                }
            }
            Ringtone ringtone = RingtoneManager.getRingtone(context, defaultUri);
            if (ringtone != null) {
                // Usage 4 and content type 4 are USAGE_ALARM and CONTENT_TYPE_SONIFICATION, so the
                // tone is routed as an alarm on the stream whose volume was just raised.
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
                if (Build.VERSION.SDK_INT >= 28) {
                    RingtoneApi28.configure(ringtone);
                }
                ringtone.play();
            }
            // Stored even when null, in which case stopSound has no tone to stop.
            this.ringtone = ringtone;
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    public final void stopSound() {
        try {
            ((Vibrator) this.haptics.target).cancel();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            Ringtone ringtone = this.ringtone;
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        // Cleared after stopping, so a second stopSound has no tone to touch.
        this.ringtone = null;
        Integer volume = this.savedVolume;
        if (volume != null) {
            int intValue = volume.intValue();
            try {
                this.app.getSystemService(AudioManager.class).setStreamVolume(4, intValue, 0);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        // Reset even when restoring failed, so the next startSound saves the volume as it is at
        // that moment.
        this.savedVolume = null;
    }
}
