/*
 * Builds the barometer complication's data from the app container's barometer state, or from fixed
 * preview values. It takes the latest pressure and the change over the recorded history,
 * classifies that change into a trend, and then fills either a short-text or a ranged-value
 * complication depending on the requested type. When there is no pressure reading it returns
 * NoDataComplicationData, and any other type gets null.
 */
package com.soldano.renlenor.complications;

import android.app.PendingIntent;

import app.synotro.R;

import complication.ComplicationHelper;
import complication.ComplicationService;

import core.LocationProvider;

import data.ComplicationUtil;
import data.PressureAnalysis;
import data.PressureData;
import data.PressureTrend;

import o5.ComplicationData;
import o5.ComplicationText;
import o5.ComplicationType;
import o5.NoDataComplicationData;
import o5.RangedValueComplicationData;
import o5.ShortTextComplicationData;
import o5.g_2;

import q1.e_2;

import t6.a_2;

// Complication pressure gauge.
public final class BaroComplication extends ComplicationService {

    @Override
    public final ComplicationData buildData(ComplicationType type, boolean preview) {
        PressureData pressureState = LocationProvider.container().barometer.state.getValue();

        final double pressure;
        if (preview)
            pressure = 1016;
        else {
            // A null latest pressure means there is no reading, so the complication shows no data
            // rather than a number.
            Double p = pressureState.latestPressure();
            if (p == null)
                return new NoDataComplicationData();
            pressure = p.doubleValue();
        }

        final Number deltaPa;
        if (preview)
            deltaPa = -1.8;
        else
            deltaPa = PressureAnalysis.delta(pressureState.history, System.currentTimeMillis() / 60_000);

        final PressureTrend trend;
        if (deltaPa != null)
            trend = PressureAnalysis.classify(deltaPa.doubleValue());
        else
            trend = null;
        final String arrow = ComplicationHelper.describeTrend(trend);

        // The trend text is appended after ", " only when a trend exists, so the text without a
        // delta is just the pressure part.
        final String full = ComplicationUtil.s("wear.complications.davlenie_gpa", a_2.N(pressure))
                + (trend != null ? ", " + ComplicationUtil.s(trend.key) : "");

        final ComplicationText text = ComplicationHelper.text(full);
        final PendingIntent onClick = ComplicationHelper.intent(this, "baro");
        final g_2 icon = ComplicationHelper.icon(this, R.drawable.ic_c_baro);

        switch (type) {
            case SHORT_TEXT:
                // The second text is the signed delta to one decimal in the app locale: zero or
                // positive gets "+", negative gets the U+2212 minus sign, e.g. preview -1.8 gives
                // "−1.8". With no delta the unit string is shown instead.
                return new ShortTextComplicationData(
                        ComplicationHelper.text(a_2.N(pressure) + arrow),
                        ComplicationHelper.text(deltaPa != null
                                ? ((deltaPa.doubleValue() >= 0 ? "+" : "\u2212") + String.format(ComplicationUtil.getLocale(), "%.1f", Math.abs(deltaPa.doubleValue())))
                                : ComplicationUtil.s("wear.complications.gpa")),
                        icon, text, onClick);
            case RANGED_VALUE:
                // The pressure goes in as a float together with the bounds 960 and 1050; the title
                // falls back to the unit string when the arrow is empty.
                return new RangedValueComplicationData(
                        e_2.e((float) pressure, 960.f, 1050.f),
                        icon,
                        ComplicationHelper.text(arrow.length() == 0 ? ComplicationUtil.s("wear.complications.gpa") : arrow),
                        ComplicationHelper.text(String.valueOf(a_2.N(pressure))),
                        text, onClick);
            // Types other than short text and ranged value get no data object.
            default:
                return null;
        }
    }
}
