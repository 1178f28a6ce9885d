package audio;

import android.media.ToneGenerator;

import app.marine.AlarmSoundPlayer;

/**
 * The test beeps of the alarm sound (kind 2): each run plays one short beep on the generator and
 * posts the next on the owner's handler, until three beeps have sounded or the alarm has started;
 * then the generator is released. count holds the beeps played so far.
 */
public final class ToneRunnable implements Runnable {
    public final m8.x_2 count;
    public final AlarmSoundPlayer owner;
    public final ToneGenerator generator;
    public final int kind;

    public ToneRunnable(m8.x_2 count, AlarmSoundPlayer owner, ToneGenerator generator, int kind) {
        this.count = count;
        this.owner = owner;
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (count.d < 3 && !owner.active) {
            count.d++;
            generator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
            owner.handler.postDelayed(this, 400L);
        } else {
            generator.release();
        }
    }
}
