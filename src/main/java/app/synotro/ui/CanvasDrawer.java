/*
 * Draws one of two charts onto an Android Canvas when invoked with a draw scope. Mode 0 draws a
 * line chart for a RouteDraft and its SummaryRecord; any other mode draws a track map from a
 * lifecycle model and a text. Each constructor fixes the mode together with the types that invoke
 * later casts source and target to, so an instance runs only the branch of the constructor that
 * built it. Both branches parse a text through DateFormatter.buildUnits on every call and hand the
 * result, the stroke width and the radius to ChartRenderer with its light theme.
 */
package app.synotro.ui;

import android.graphics.Canvas;

import app.json.TranslatorHub;
import app.marine.RouteDraft;
import app.marine.SummaryRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawer implements Function1 {

    public final int mode;

    /**
     * Holds a RouteDraft when mode is 0 and the lifecycle model when mode is 1; the casts in
     * invoke depend on this pairing staying in step with mode.
     */
    public final Object source;

    public final float strokeWidth;

    /**
     * Holds the SummaryRecord in mode 0 and the String to parse in mode 1.
     */
    public final Object target;

    public final float radius;

    public CanvasDrawer(androidx.lifecycle.b1_2 source, float strokeWidth, String target, float radius) {
        this.mode = 1;
        this.source = source;
        this.strokeWidth = strokeWidth;
        this.target = target;
        this.radius = radius;
    }

    public CanvasDrawer(RouteDraft parent, SummaryRecord item, float p, float p2) {
        this.mode = 0;
        this.source = parent;
        this.target = item;
        this.strokeWidth = p;
        this.radius = p2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    RouteDraft draft = (RouteDraft) this.source;
                    SummaryRecord summaryRecord = (SummaryRecord) this.target;
                    p1.d_2 drawScope = (p1.d_2) obj;
                    // Throws before anything is drawn if the scope passed in is null.
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    Canvas canvas = n1.c_2.a(drawScope.G().x());
                    // The size is one long with the width's float bits in the upper 32 bits and
                    // the height's in the lower 32: shifting right by 32 and casting to int keeps
                    // the upper half, masking with 0xffffffff keeps the lower half, and
                    // intBitsToFloat turns each half back into a float.
                    float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                    // The summary text is parsed again on every draw call rather than once in the
                    // constructor.
                    TranslatorHub parsedArchive = DateFormatter.INSTANCE.buildUnits(summaryRecord.summaryText);
                    ChartRenderer.drawLineChart(canvas, width, height, draft, summaryRecord, ChartRenderer.lightTheme, this.strokeWidth, parsedArchive, this.radius);
                    break;
                }
            default:
                {
                    androidx.lifecycle.b1_2 model = (androidx.lifecycle.b1_2) this.source;
                    String value = (String) this.target;
                    p1.d_2 drawScope = (p1.d_2) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    Canvas canvas = n1.c_2.a(drawScope.G().x());
                    float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                    TranslatorHub parsedArchive = DateFormatter.INSTANCE.buildUnits(value);
                    ChartRenderer.drawTrackMap(canvas, width, height, model, ChartRenderer.lightTheme, this.strokeWidth, parsedArchive, this.radius);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
