/*
 * Builds localized display strings. formatDateRange turns a span in epoch seconds and a zone name
 * into a short label, and buildUnits fills a TranslatorHub with localized texts and formatter
 * callbacks. The singleton INSTANCE is the receiver bound into each SwitchAdapter callback.
 */
package app.synotro.ui;

import app.flow.SwitchAdapter;
import app.json.TranslatorHub;
import app.marine.CalendarDay;
import app.marine.Localizer;
import app.marine.MarineUtils;
import app.marine.NightLogKt;
import app.marine.OptionSetter;

import g6.ye;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    public final String formatDateRange(long start, long end, String tz) {
        Intrinsics.checkNotNullParameter(tz, "tz");
        CalendarDay localTime = MarineUtils.localTime(start, tz);
        // end is exclusive, so the last covered second is end - 1, clamped below to start. For
        // example, start 1000 and end 1000 give last 999, which Math.max raises back to 1000, so
        // the span counts as one day.
        long last = end - 1L;
        String s;
        // Only spans whose two ends fall on different calendar days build a range here. A single
        // day leaves s null and uses the weekday label below.
        if (!localTime.equals(MarineUtils.localTime(Math.max(start, last), tz))) {
            String language = Localizer.language();
            SwitchAdapter month = new SwitchAdapter(1, this, DateFormatter.class, "month", "month(I)Ljava/lang/String;", 0, 0, 24);
            CalendarDay localTime2 = MarineUtils.localTime(start, tz);
            int i = localTime2.day;
            CalendarDay localTime3 = MarineUtils.localTime(Math.max(start, last), tz);
            int i2 = localTime3.day;
            boolean equals = language.equals("en");
            if (localTime2.equals(localTime3)) {
                s = MarineUtils.formatTimeLabel(equals, month, localTime2);
            } else {
                int monthInt = localTime2.month;
                // Same month and year gives one month name and a day range. English puts the month
                // first, as "<month> 3–5", and other languages put it last, as "3–5 <month>".
                if (monthInt == localTime3.month && localTime2.year == localTime3.year) {
                    StringBuilder sb;
                    if (equals) {
                        Object monthName = month.e(monthInt);
                        sb = new StringBuilder();
                        sb.append(monthName);
                        sb.append(" ");
                        sb.append(i);
                        sb.append("–");
                        sb.append(i2);
                    } else {
                        Object monthName = month.e(monthInt);
                        sb = new StringBuilder();
                        sb.append(i);
                        sb.append("–");
                        sb.append(i2);
                        sb.append(" ");
                        sb.append(monthName);
                    }
                    s = sb.toString();
                } else {
                    // Across months or years, each end gets its own formatTimeLabel result, and
                    // y_2.m combines them with an en dash between.
                    s = androidx.fragment.app.y_2.m(MarineUtils.formatTimeLabel(equals, month, localTime2), "–",
                            MarineUtils.formatTimeLabel(equals, month, localTime3));
                }
            }
        } else {
            s = null;
        }
        if (s == null) {
            Object obj;
            // Formats start as weekday, day and short month name in the app locale and the given
            // zone. Any Throwable is caught and wrapped by ye.a instead of being thrown.
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE d MMM", Localizer.locale());
                Instant instant = Instant.ofEpochSecond(start);
                List items = NightLogKt.items;
                obj = formatter.format(instant.atZone(NightLogKt.parseZone(tz)));
            } catch (Throwable th) {
                obj = ye.a(th);
            }
            // The first ten characters of formatTimestamp are the fallback. They are used only
            // when the formatter step produced a y7.h_2, which is what the catch stores.
            String format = NightLogKt.formatTimestamp(start, tz, false).substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(format, "substring(...)");
            s = (String) (obj instanceof y7.h_2 ? format : obj);
        }
        return s;
    }

    /**
     * Loads the localized north text and a gust label, which is two localized texts joined by ",
     * ". It wraps a meters callback on this object and an OptionSetter over str, then stores these
     * four values in the store, modelState, cache and lock fields of a new TranslatorHub.
     */
    public final TranslatorHub buildUnits(String str) {
        String north = Localizer.text("core.fmt.s_2");
        SwitchAdapter meters = new SwitchAdapter(1, this, DateFormatter.class, "meters", "meters(J)Ljava/lang/String;", 0, 0, 23);
        OptionSetter option = new OptionSetter(str, 11);
        String gust = androidx.fragment.app.y_2.m(Localizer.text("core.nightlog.lg_gust"), ", ", Localizer.text("core.fmt.uz"));
        Intrinsics.checkNotNullParameter(north, "north");
        Intrinsics.checkNotNullParameter(gust, "gust");
        TranslatorHub translatorHub = new TranslatorHub(0);
        translatorHub.store = north;
        translatorHub.modelState = meters;
        translatorHub.cache = option;
        translatorHub.lock = gust;
        return translatorHub;
    }
}
