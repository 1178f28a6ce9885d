/*
 * Converts the start, resume, pause and stop events into case numbers 1 to 4 for switch
 * statements, through one array indexed by enum ordinal.
 */
package app.map;

import androidx.lifecycle.Lifecycle;

    // Ordinal lookup table for switches over Lifecycle.Event
    public abstract class LifecycleSwitchMap {
        public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

        static {
            // Sized to all events, so any other event maps to 0; each NoSuchFieldError catch lets
            // the table still build if that constant is absent from the runtime Lifecycle.Event.
            int[] map = new int[Lifecycle.Event.values().length];
            try {
                map[Lifecycle.Event.ON_START.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                map[Lifecycle.Event.ON_STOP.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
        }
    }
