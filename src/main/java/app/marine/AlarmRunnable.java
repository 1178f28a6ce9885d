/*
 * Runs one alarm-sound step on a shared AlarmSoundPlayer, chosen by kind: stop, play a tone,
 * settle a pending stop, or start. The owner's active and pending flags gate each step, so a stop
 * while inactive or a start while already active does nothing.
 */
package app.marine;

import android.media.ToneGenerator;

import audio.ToneRunnable;

public final class AlarmRunnable implements Runnable {
   public final int kind;
   public final AlarmSoundPlayer owner;

   public AlarmRunnable(AlarmSoundPlayer owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void run() {
      switch(this.kind) {
         case 0: {
            AlarmSoundPlayer owner = this.owner;
            if (owner.active) {
               owner.active = false;
               owner.stopSound();
            }
            return;
         }
         case 1: {
            AlarmSoundPlayer owner = this.owner;
            if (!owner.active) {
               try {
                  // Stream 4 is AudioManager.STREAM_ALARM and 100 is the maximum ToneGenerator
                  // volume; any failure while creating or playing the tone is caught and passed to
                  // g6.ye.a instead of escaping run().
                  ToneGenerator generator = new ToneGenerator(4, 100);
                  m8.x_2 ref = new m8.x_2();
                  new ToneRunnable(ref, owner, generator, 2).run();
               } catch (Throwable error) {
                  g6.ye.a(error);
               }
            }
            return;
         }
         case 2: {
            AlarmSoundPlayer owner = this.owner;
            if (owner.pending) {
               owner.pending = false;
               // A pending step stops the sound only if active is false when it runs.
               if (!owner.active) {
                  owner.stopSound();
               }
            }
            return;
         }
         default: {
            AlarmSoundPlayer owner = this.owner;
            // The queued pendingTask is cancelled first so it cannot fire after the alarm turns
            // active; sound starts only when no ringtone is already set.
            owner.handler.removeCallbacks(owner.pendingTask);
            owner.pending = false;
            if (!owner.active) {
               owner.active = true;
               if (owner.ringtone == null) {
                  owner.startSound();
               }
            }
            return;
         }
      }
   }
}
