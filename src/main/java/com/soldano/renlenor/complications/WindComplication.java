/*
 * Builds the wind complication from the most recent usable forecast wind sample, or from preview
 * values of speed 14, gust 21 and direction 320. Speed, gust and direction feed one description
 * text plus either a short-text or a long-text layout, all sharing the same icon and a tap intent
 * to the weather screen. No forecast, or no sample inside the last hour, produces
 * NoDataComplicationData.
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
import data.SunCalculator;
import data.WindSample;

import e7.y0_2;

import java.util.ArrayList;
import java.util.ListIterator;

import o5.ComplicationData;
import o5.ComplicationText;
import o5.ComplicationType;
import o5.LongTextComplicationData;
import o5.NoDataComplicationData;
import o5.ShortTextComplicationData;
import o5.g_2;

import t6.a_2;

// Complication anemometer.
public final class WindComplication extends ComplicationService {

    @Override
    public final ComplicationData buildData(ComplicationType type, boolean preview) {
        final double speed, gust, direction;

        if (preview) { speed = 14; gust = 21; direction = 320; }
        else {

            Forecast forecast = ((ForecastState) ((y0_2) LocationProvider.container().weather.state).getValue()).forecast;
            if (forecast == null)
                return new NoDataComplicationData();

            // Latest sample that is not in the future and less than an hour old
            WindSample sample = null;
            ArrayList<WindSample> winds = forecast.winds;
            // Walks the list backwards from its end and keeps the first sample that qualifies, so
            // later entries are tried before earlier ones.
            for (ListIterator<WindSample> it = winds.listIterator(winds.size()); it.hasPrevious(); ) {
                WindSample s = it.previous();
                // A sample qualifies when its minute is not after now and is less than 60 minutes
                // old: with now at minute 1000, a timestamp of 950 passes, while 940 (60 minutes
                // old) and 1001 fail.
                if (s.timestamp <= System.currentTimeMillis() / 60_000 && (System.currentTimeMillis() / 60_000 - s.timestamp) < 60)
                    { sample = s; break; }
            }
            if (sample == null)
                return new NoDataComplicationData();
            speed = sample.speed;
            gust = sample.gust;
            direction = sample.direction;
        }

        // The gust goes through SunCalculator.formatWindSpeed in both the description and the
        // layouts, while speed and direction do not.
        final ComplicationText text = ComplicationHelper.text(ComplicationUtil.s("wear.complications.veter_uzlov_poryvy",
                a_2.N(speed), SunCalculator.formatWindSpeed(gust), a_2.N(direction)));
        final PendingIntent onClick = ComplicationHelper.intent(this, "weather");
        final g_2 icon = ComplicationHelper.icon(this, R.drawable.ic_c_wind);

        switch (type) {
            case SHORT_TEXT:
                // Short form: speed as the text and the formatted gust as the title.
                return new ShortTextComplicationData(
                        ComplicationHelper.text(String.valueOf(a_2.N(speed))),
                        ComplicationHelper.text(SunCalculator.formatWindSpeed(gust)),
                        icon, text, onClick);
            case LONG_TEXT:
                return new LongTextComplicationData(
                        ComplicationHelper.text(ComplicationUtil.s("wear.complications.uz_poryvy",
                                a_2.N(speed), SunCalculator.formatWindSpeed(gust), a_2.N(direction))),
                        ComplicationHelper.text(ComplicationUtil.s("wear.complications.veter_po_prognozu")),
                        icon, text, onClick);
            // Types other than short and long text return null.
            default:
                return null;
        }
    }
}
