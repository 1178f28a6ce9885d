package app.marine;

import java.util.List;

/** An alert raised by {@link TrackProcessor}: its name, when (seconds) and its values (track id first). */
public final class Event {
    public final List values;
    public final double time;
    public final String name;

    public Event(List values, double time, String name) {
        this.values = values;
        this.time = time;
        this.name = name;
    }
}
