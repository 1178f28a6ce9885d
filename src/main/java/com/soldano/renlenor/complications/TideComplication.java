/*
 * Builds the tide complication from the next tide event in the current weather forecast, or from a
 * preview high tide 95 minutes ahead with height 3.1. The chosen event gives a high or low flag, a
 * time in milliseconds and a height. These fill a shared tap intent and description text, and then
 * either a short-text or a long-text complication. A missing forecast, a forecast without tides,
 * or no upcoming event all produce NoDataComplicationData.
 */
package com.soldano.renlenor.complications;

import android.app.PendingIntent;

import app.synotro.R;

import complication.ComplicationHelper;
import complication.ComplicationService;

import core.LocationProvider;

import data.ComplicationUtil;
import data.Forecast;
import data.ForecastState;
import data.TideEvent;

import e7.y0_2;

import format.TimeFormat;

import o5.ComplicationData;
import o5.ComplicationText;
import o5.ComplicationType;
import o5.LongTextComplicationData;
import o5.NoDataComplicationData;
import o5.ShortTextComplicationData;
import o5.g_2;

// Complication tide clock.
public final class TideComplication extends ComplicationService {

    @Override
    public final ComplicationData buildData(ComplicationType type, boolean preview) {
        final boolean isHigh;
        final long when;
        final double height;

        if (preview) { isHigh = true; when = System.currentTimeMillis() + 95 * 60_000L; height = 3.1; }
        else {

            // Both a null forecast and a forecast reporting no tides give an empty complication.
            Forecast forecast = ((ForecastState) ((y0_2) LocationProvider.container().weather.state).getValue()).forecast;
            if (forecast == null)
                return new NoDataComplicationData();
            if (!forecast.hasTides())
                return new NoDataComplicationData();

            // Next tide relative to now
            TideEvent event = null;
            // Takes the first event, in iteration order, whose minute is strictly after the
            // current minute, so a tide at exactly the current minute is skipped.
            for (TideEvent tide : forecast.events())
                if (tide.minutes > System.currentTimeMillis() / 60_000) { event = tide; break; }
            if (event == null)
                return new NoDataComplicationData();
            isHigh = event.high;
            // Event times are stored in minutes; the long factor 60_000L turns them into
            // milliseconds for TimeFormat.
            when = event.minutes * 60_000L;
            height = event.height;
        }

        // Holds the resolved label string for high or low water, not a resource id; it is reused
        // as the short-text title and inside the long text.
        String type_resID = isHigh ? ComplicationUtil.s("wear.complications.pv") : ComplicationUtil.s("wear.complications.mv");

        final ComplicationText text = ComplicationHelper.text((isHigh ? ComplicationUtil.s("wear.complications.polnaya_voda") : ComplicationUtil.s("wear.complications.malaya_voda")) + ComplicationUtil.s("wear.complications.v", TimeFormat.formatTime(when)));
        final PendingIntent onClick = ComplicationHelper.intent(this, "weather");
        final g_2 icon = ComplicationHelper.icon(this, R.drawable.ic_c_tide);

        switch (type) {
            case SHORT_TEXT:
                // Short form: the tide time as the text and the high or low label as the title.
                return new ShortTextComplicationData(
                        ComplicationHelper.text(TimeFormat.formatTime(when)),
                        ComplicationHelper.text(type_resID),
                        icon, text, onClick);
            case LONG_TEXT:
                // Long form combines the label, the time and the height to one decimal in the app
                // locale, e.g. preview 3.1 gives "3.1".
                return new LongTextComplicationData(
                        ComplicationHelper.text(ComplicationUtil.s("wear.complications.m", type_resID, TimeFormat.formatTime(when),
                                String.format(ComplicationUtil.getLocale(), "%.1f", height))),
                        ComplicationHelper.text(ComplicationUtil.s("wear.complications.priliv")),
                        icon, text, onClick);
            // Types other than short and long text return null.
            default:
                return null;
        }
    }
}
