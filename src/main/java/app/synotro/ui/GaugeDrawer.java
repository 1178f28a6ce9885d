/*
 * Two-mode Function2 chosen by constructor. Kind 0 draws a line chart on an Android Canvas at a
 * vertical offset. Kind 1 is a composable body that shows MapScreenKt.rangeSlider bound to an
 * Integer range state. The three Object fields keep the constructor arguments in order, and invoke
 * casts them back per kind. Each constructor's field assignments must therefore match the casts in
 * its branch, or a ClassCastException follows.
 */
package app.synotro.ui;

import android.graphics.Canvas;

import app.json.TranslatorHub;
import app.marine.RouteDraft;
import app.marine.SummaryRecord;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GaugeDrawer implements Function2 {

    /**
     * 0 draws the chart; any other value runs the slider branch.
     */
    public final int kind;

    public final float size;

    public final Object first;

    public final Object second;

    public final Object third;

    public GaugeDrawer(float size, RouteDraft data, SummaryRecord scale, TranslatorHub labels) {
        this.kind = 0;
        this.size = size;
        this.first = data;
        this.second = scale;
        this.third = labels;
    }

    public GaugeDrawer(PhoneUiState uiState, MapScreenState screenState, float size, u0.v0_2 rangeState) {
        this.kind = 1;
        this.first = uiState;
        this.second = screenState;
        this.size = size;
        this.third = rangeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    RouteDraft data = (RouteDraft) this.first;
                    SummaryRecord scale = (SummaryRecord) this.second;
                    TranslatorHub labels = (TranslatorHub) this.third;
                    Canvas cv = (Canvas) obj;
                    float y = ((Number) obj2).floatValue();
                    Intrinsics.checkNotNullParameter(cv, "cv");
                    // restore undoes the translate, so the caller's canvas state is unchanged
                    // after drawing.
                    cv.save();
                    cv.translate(40.0f, y);
                    ChartRenderer.drawLineChart(cv, 515.0f, this.size, data, scale, ChartRenderer.darkTheme, 1.0f, labels, 1.0f);
                    cv.restore();
                    return Unit.INSTANCE;
                }
            default:
                {
                    PhoneUiState uiState = (PhoneUiState) this.first;
                    MapScreenState screenState = (MapScreenState) this.second;
                    u0.v0_2 rangeState = (u0.v0_2) this.third;
                    u0.p_2 composer = (u0.p_2) obj;
                    int it = ((Number) obj2).intValue();
                    if (composer.S(it & 1, (it & 3) != 2)) {
                        // The range is read on every invocation.
                        Integer range = (Integer) rangeState.getValue();
                        boolean changed = composer.g(rangeState);
                        Object readRange = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        // Each lambda is taken from composer.P. A new one is stored via
                        // composer.j0 when composer.g(rangeState) is true or the slot holds
                        // u0.l_2.a.
                        if (changed || readRange == empty) {
                            readRange = new ValueLambda(6, rangeState);
                            composer.j0(readRange);
                        }
                        Function0 onRead = (Function0) readRange;
                        // Passed to rangeSlider as the upper bound argument.
                        float maxRange = 200;
                        boolean changed2 = composer.g(rangeState);
                        Object changeRange = composer.P();
                        if (changed2 || changeRange == empty) {
                            changeRange = new ValueChangeLambda(0, rangeState);
                            composer.j0(changeRange);
                        }
                        Function1 onChange = (Function1) changeRange;
                        MapScreenKt.rangeSlider(uiState, screenState, this.size, range, onRead, true, maxRange, onChange, composer, 1769472, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
