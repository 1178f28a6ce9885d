/*
 * Builds watch-face complication data that shows the next sun event as short or long text.
 * getComplicationData first picks the event: a fixed sunset in preview, otherwise one computed by
 * SunCalculator from the current location. It then derives a capitalized label and a spoken
 * description, and builds data for the requested type with a shared sun icon and a tap action that
 * opens "sun". If no event can be computed, it returns NoDataComplicationData; types other than
 * short and long text get null.
 */
package com.soldano.renlenor.complications

import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.LongTextComplicationData
import androidx.wear.watchface.complications.data.NoDataComplicationData
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import app.synotro.R
import location.LocationProvider
import wear.ComplicationHelper
import wear.ComplicationService
import core.Localization
import core.SunCalculator
import core.SunEventType
import core.TimedSunEvent
import format.TimeFormat

/**
 * Complications showing the next sun event.
 * Tap → opens the Sun screen.
 */
class SunComplication : ComplicationService() {

    override fun getComplicationData(
        type: ComplicationType,
        isPreview: Boolean,
    ): ComplicationData? {
        // Next sun event; the preview shows a fixed sunset
        val nowMs = System.currentTimeMillis()
        val nextEvent = if (isPreview) {
            TimedSunEvent(nowMs + 8100000L, SunEventType.SUNSET) // preview 2h15min ahead
        } else {
            val sunCoords = LocationProvider.get().current
            // A null result returns NoDataComplicationData from the whole method at once, so none
            // of the formatting below runs.
            SunCalculator.nextEvent(sunCoords, nowMs)
                ?: return NoDataComplicationData()
        }

        val eventTime  = nextEvent.time
        // Only the first character is uppercased, so "sunset" becomes "Sunset" and the rest of the
        // label stays as it is.
        val eventLabel = nextEvent.type.label.replaceFirstChar { it.uppercase() }

        val contentDescription = ComplicationHelper.text(
            Localization.format("wear.complications.v_2", eventLabel, TimeFormat.formatTime(eventTime))
        )

        // Tap → Sun screen
        val tapAction = ComplicationHelper.pendingIntent(this, "sun")
        val sunIcon   = ComplicationHelper.icon(this, R.drawable.ic_c_sun)

        return when (type) {

            // ── SHORT TEXT ────────────────────────────────────────────────
            // Event time, titled with the event name
            ComplicationType.SHORT_TEXT -> {
                val text  = ComplicationHelper.text(TimeFormat.formatTime(eventTime))
                // The short-text title uses the label without capitalization, unlike the
                // description and the long text.
                val title = ComplicationHelper.text(nextEvent.type.label)
                ShortTextComplicationData.Builder(text, contentDescription)
                    .setTitle(title)
                    .setMonochromaticImage(sunIcon)
                    .setTapAction(tapAction)
                    .build()
            }

            // ── LONG TEXT ─────────────────────────────────────────────────
            // "<Event> <time> · <time until event>"
            ComplicationType.LONG_TEXT -> {
                // The relative part uses the same nowMs that chose the event, so the time
                // remaining matches that instant.
                val text = ComplicationHelper.text(
                    eventLabel + " " +
                            TimeFormat.formatTime(eventTime) + " · " +
                            TimeFormat.formatRelative(nowMs, eventTime)
                )
                LongTextComplicationData.Builder(text, contentDescription)
                    .setMonochromaticImage(sunIcon)
                    .setTapAction(tapAction)
                    .build()
            }

            else -> null
        }
    }
}
