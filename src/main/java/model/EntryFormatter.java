package model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.marine.Localizer;

/** Time labels of the night plan's tiles. */
public final class EntryFormatter {
    /** The label patterns; the first one is the tiles' (hour first, so its first two characters are the hour). */
    public static final List FORMATS = List.of("HH:mm");

    private EntryFormatter() {
    }

    /** The time (epoch milliseconds) in the tiles' pattern, in the current locale and time zone. */
    public static String format(long time) {
        return new SimpleDateFormat((String) FORMATS.get(0), Localizer.locale()).format(new Date(time));
    }
}
