/*
 * Defers a labeled text row behind a two-argument callback: the (long, String) constructor sets
 * mode 0 and calls PlaceScreens.showLegendItem, and the (String, long) constructor sets mode 1 and
 * calls MapScreenKt.showLabeledRow. The argument order alone picks the mode; both branches pass
 * the timestamp and text with u0.w_2.F(1).
 */
package app.synotro.ui;

import kotlin.Unit;

public final class TextLambda implements l8.e_2 {
    public final int mode;

    public final long timestamp;

    public final String text;

    public TextLambda(long j9, String str, int i) {
        this.mode = 0;
        this.timestamp = j9;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        switch (mode) {
            case 0:
                PlaceScreens.showLegendItem(u0.w_2.F(1), timestamp, text, composer);
                break;

            default:
                MapScreenKt.showLabeledRow(u0.w_2.F(1), timestamp, text, composer);
                break;

        }
        return Unit.INSTANCE;
    }

    public TextLambda(String str, long j9, int i) {
        this.mode = 1;
        this.text = str;
        this.timestamp = j9;
    }

}
