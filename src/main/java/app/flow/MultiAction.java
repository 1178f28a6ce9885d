/*
 * Bundles up to four captured objects and a kind into one callback serving unrelated jobs. These
 * are starting a dial text input session, stepping transition animations per frame, applying an
 * anchor reading, drawing the sector dial, attaching a lifecycle observer, and two
 * scroll-animation steps. Each branch casts first to fourth to the types it expects, so every kind
 * must be built with matching objects. Both interface entry points funnel into invoke.
 */
package app.flow;

import java.util.ArrayList;

import app.anchor.MainActions;
import app.animation.DurationScales;
import app.animation.RunningAnimation;
import app.animation.TransitionAnimation;
import app.animation.TransitionGroup;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.ResumeFlagObserver;
import app.garmin.charts.ChartDownloader;
import app.decode.TextMeasurer;
import app.draw.CanvasScope;
import app.draw.Stroke;
import app.gesture.ScrollHandler;
import app.gesture.ScrollTarget;
import app.gesture.ScrollThresholds;
import graphics.ColorUtils;
import app.input.EditValue;
import app.input.InputOptions;
import app.input.InputService;
import app.input.InputSession;
import app.input.PlatformInput;
import app.map.render.MultiLambda;
import app.marine.Arrow;
import app.marine.DisplayMode;
import app.marine.Localizer;
import app.marine.NmeaParser2;
import app.marine.WaterBodyKind;
import app.marine.SectorScan;
import math.MathUtils;
import app.runtime.EffectScope;
import app.runtime.IntState;
import app.runtime.MutableValue;
import app.runtime.SnapshotValue;
import app.runtime.StateValue;
import app.support.ArraysKt;
import app.support.NetworkConstants;
import app.theme.AppColors;
import app.vectors.ItemVector;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class MultiAction implements l8.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in invoke; every value other than 0 to 5 takes the final scroll-limit
     * branch.
     */
    public final int kind;

    public MultiAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object e(Object obj) {
        // Forwards to invoke so both interfaces share the same switch.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DialState dialState = (DialState) this.first;
                InputService inputService = (InputService) this.second;
                EditValue editValue = (EditValue) this.third;
                InputOptions options = (InputOptions) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                // Input starts only for an enabled dial, but a NoOpDisposal is returned in either
                // case.
                if (dialState.isEnabled()) {
                    NmeaParser2 hitTester = dialState.hitTester;
                    TrailPoint startAction = dialState.startAction;
                    TrailPoint moveAction = dialState.moveAction;
                    // The callback is created before the session exists, so it receives an empty
                    // reference that is filled in once the session is built.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    MultiLambda r2 = new MultiLambda(hitTester, startAction, sessionRef, 4);
                    PlatformInput platform = inputService.platform;
                    platform.startInput(editValue, options, r2, moveAction);
                    InputSession session = new InputSession(inputService, platform);
                    // The new session is published to the service, to the callback's reference and
                    // to the dial's pendingNode.
                    inputService.currentSession.set(session);
                    sessionRef.element = session;
                    dialState.pendingNode = session;
                }
                return new NoOpDisposal();
            }
            case 1: {
                StateValue holder = (MutableValue) this.first;
                TransitionGroup group = (TransitionGroup) this.second;
                Ref.FloatRef scale = (Ref.FloatRef) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                long frameTime = (Long) obj;
                StateValue value = (StateValue) holder.getValue();
                // A value in the holder overrides the frame time as the current time; otherwise
                // the frame time itself is used.
                long now = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                long start = group.startTimeNanos;
                ItemVector animations = group.animations;
                int i1 = 0;
                // Long.MIN_VALUE marks an unstarted group. A changed duration scale also restarts
                // the group: the start is re-anchored to this frame and every animation is flagged
                // to rebase its own start.
                if (start == Long.MIN_VALUE || scale.element != DurationScales.of(coroutineScope.getCoroutineContext())) {
                    group.startTimeNanos = frameTime;
                    Object[] content = animations.content;
                    int count = animations.size;
                    for (int i2 = 0; i2 < count; i2++) {
                        ((TransitionAnimation) content[i2]).restartPending = true;
                    }
                    scale.element = DurationScales.of(coroutineScope.getCoroutineContext());
                }
                float durationScale = scale.element;
                // A zero scale skips timing entirely, and each animation jumps to its target and
                // stays flagged for restart.
                if (durationScale == 0.0f) {
                    Object[] content = animations.content;
                    int count = animations.size;
                    for (; i1 < count; i1++) {
                        TransitionAnimation animation = (TransitionAnimation) content[i1];
                        Object target = animation.animation.targetValue;
                        animation.value.setValue(target);
                        animation.restartPending = true;
                    }
                } else {
                    // Play time is elapsed time divided by the scale. With start 1000, now 5000
                    // and scale 2, it is 2000, and an animation rebased at 500 is evaluated at
                    // 1500.
                    long playTime = (long) ((now - group.startTimeNanos) / durationScale);
                    Object[] content = animations.content;
                    int count = animations.size;
                    boolean allFinished = true;
                    for (int i2 = 0; i2 < count; i2++) {
                        TransitionAnimation animation = (TransitionAnimation) content[i2];
                        if (!animation.finished) {
                            animation.transition.refreshNeeded.setValue(Boolean.FALSE);
                            // An animation flagged for restart takes the current play time as its
                            // start, so it is evaluated from elapsed 0.
                            if (animation.restartPending) {
                                animation.restartPending = false;
                                animation.startNanos = playTime;
                            }
                            long elapsed = playTime - animation.startNanos;
                            Object current = animation.animation.valueAt(elapsed);
                            animation.value.setValue(current);
                            animation.finished = animation.animation.isFinishedAt(elapsed);
                        }
                        if (!animation.finished) {
                            allFinished = false;
                        }
                    }
                    // The group counts as running while at least one animation is unfinished; an
                    // empty group reports not running.
                    group.running.setValue(!allFinished);
                }
                return unit;
            }
            case 2:
                // The reading is scaled by 10 and rounded, so 4.37 becomes 44, and it is applied
                // in manual display mode.
                AnchorCards.applyReading((MainActions) this.first, (IntState) this.second, (MutableValue) this.third,
                        (MutableValue) this.fourth, MathUtils.roundToInt((Double) obj * 10), DisplayMode.MANUAL);
                return unit;
            case 3: {
                Arrow arrow = (Arrow) this.first;
                Arrow arrow2 = (Arrow) this.second;
                SectorScan sectorScan = (SectorScan) this.third;
                TextMeasurer textMeasurer = (TextMeasurer) this.fourth;
                CanvasScope drawScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float c = drawScope.density();
                // f is 30 and f2 is 3 density-scaled units; both are handed to drawArrow along
                // with the radius.
                float f = c * 30.0f;
                float f2 = c * 3.0f;
                y7.k_2 geometry = AnchorCards.computeDialBounds(Float.intBitsToFloat((int) (drawScope.size() >> 32)), c, arrow, arrow2);
                // The bounds result supplies the dial radius in d and the center y in e; the
                // center x is half the canvas width.
                float floatValue = ((Number) geometry.d).floatValue();
                float floatValue3 = 0.3f * floatValue;
                float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                float two = 2;
                float floatValue2 = ((Number) geometry.e).floatValue();
                int centerXBits = Float.floatToRawIntBits(width / two);
                // dial center packed as (x, y) float bits
                long center = Float.floatToRawIntBits(floatValue2) & 4294967295L | (long) centerXBits << 32;
                ArrayList list = sectorScan.sectorStates();
                int size = list.size();
                int i7 = 0;
                int i8 = 0;
                while (i8 < size) {
                    Object obj3 = list.get(i8);
                    i8++;
                    int i9 = i7 + 1;
                    // Guards the running index against int overflow before it is used to derive
                    // angles.
                    if (i7 < 0) {
                        ArraysKt.throwIndexOverflow();
                        throw null;
                    }
                    long b = ColorUtils.withAlpha(0.85f, AnchorCards.levelColor((WaterBodyKind) obj3));
                    // Each sector is a 22.5 degree wedge shifted back by half a wedge, so index 0
                    // spans -101.25 to -78.75 degrees around -90, and 16 sectors would close the
                    // circle.
                    float startAngle = (float) (i7 * 22.5 - 11.25 - 90);
                    int xBits = (int) (center >> 32);
                    float left = Float.intBitsToFloat(xBits) - floatValue;
                    int yBits = (int) (center & 4294967295L);
                    float top = Float.intBitsToFloat(yBits) - floatValue;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                    float diameter = two * floatValue;
                    // Each wedge is filled with its level colour at 85% alpha, then outlined in
                    // the foreground colour with a 2-density-unit stroke over the same bounding
                    // square.
                    CanvasScope.drawArc(drawScope, b, startAngle, 22.5f, true, topLeft,
                            (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L,
                            null, 960);
                    long outline = AppColors.foreground();
                    float left2 = Float.intBitsToFloat(xBits) - floatValue;
                    float top2 = Float.intBitsToFloat(yBits) - floatValue;
                    CanvasScope.drawArc(drawScope, outline, startAngle, 22.5f, true,
                            (long) Float.floatToRawIntBits(left2) << 32 | Float.floatToRawIntBits(top2) & 4294967295L,
                            (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L,
                            new Stroke(c * 2.0f, 0.0f, 0, 0, null, 30), 832);
                    i7 = i9;
                }
                // An inner disc of 0.3 times the radius in the background colour is drawn over the
                // wedges, then a contrast dot of 6 density units marks the center.
                CanvasScope.drawCircle(drawScope, AppColors.background(), floatValue3, center, null, 120);
                CanvasScope.drawCircle(drawScope, AppColors.contrast(), c * 6.0f, center, null, 120);
                String label = Localizer.get("phone.dials.s");
                float labelX = Float.intBitsToFloat((int) (center >> 32));
                // The label sits on the vertical center line, 18 density units below the dial's
                // top edge.
                float labelY = 18.0f * c + (Float.intBitsToFloat((int) (center & 4294967295L)) - floatValue);
                long labelPosition = (long) Float.floatToRawIntBits(labelX) << 32
                        | Float.floatToRawIntBits(labelY) & 4294967295L;
                long fontSize = NetworkConstants.sp(15);
                long textColor = AppColors.contrast();
                long shadowColor = ColorUtils.withAlpha(0.9f, AppColors.foreground());
                AnchorCards.drawLabelWithDefaults(drawScope, (q2.n0_2) textMeasurer, label, labelPosition, fontSize, textColor, 0.0f, 0.0f,
                        new n1.r_2(shadowColor), 192);
                // Either arrow may be absent. The first is drawn in the contrast colour with the
                // flag false, and the second in the accent colour with the flag true.
                if (arrow != null) {
                    AnchorCards.drawArrow(c, center, floatValue, f2, f, drawScope, arrow, false, AppColors.contrast());
                }
                if (arrow2 != null) {
                    AnchorCards.drawArrow(c, center, floatValue, f2, f, drawScope, arrow2, true, AnchorCards.accentColor());
                }
                return unit;
            }
            case 4: {
                EffectScope effectScope = (EffectScope) obj;
                androidx.lifecycle.p_2 lifecycle = (androidx.lifecycle.p_2) this.first;
                ResumeFlagObserver lifecycleEventObserver = new ResumeFlagObserver((MainActions) this.second, (MutableValue) this.third, (MutableValue) this.fourth);
                // The observer is added immediately and handed, together with its lifecycle, to
                // the returned DisposeAction.
                lifecycle.a(lifecycleEventObserver);
                return new DisposeAction(9, lifecycle, lifecycleEventObserver);
            }
            case 5: {
                Ref.FloatRef previous = (Ref.FloatRef) this.first;
                ScrollHandler handler = (ScrollHandler) this.second;
                Ref.FloatRef velocity = (Ref.FloatRef) this.third;
                NmeaParser2 parser = (NmeaParser2) this.fourth;
                RunningAnimation animation = (RunningAnimation) obj;
                // The animation value is cumulative, so only the change since the previous frame
                // is scrolled.
                float delta = ((Number) animation.valueState.getValue()).floatValue() - previous.element;
                float consumed = handler.scrollBy(delta);
                // previous is updated even when scrolling was partial, which keeps the next delta
                // relative to this frame.
                previous.element = ((Number) animation.valueState.getValue()).floatValue();
                velocity.element = ((Number) animation.typeConverter.fromVector.invoke(animation.velocityVector)).floatValue();
                // If more than half a unit is left unconsumed (for example, delta 10 and consumed
                // 4), the animation is marked not running and its cancel callback runs.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.runningState.setValue(Boolean.FALSE);
                    animation.onCancel.invoke();
                }
                return unit;
            }
            default: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                ChartDownloader chartDownloader = (ChartDownloader) this.second;
                ScrollTarget scrollTarget = (ScrollTarget) this.third;
                ScrollLimit scrollLimit = (ScrollLimit) this.fourth;
                RunningAnimation animation = (RunningAnimation) obj;
                SnapshotValue valueState = animation.valueState;
                Function0 onCancel = animation.onCancel;
                SnapshotValue runningState = animation.runningState;
                float delta2 = ((Number) valueState.getValue()).floatValue() - consumed.element;
                // A negligible change skips scrolling but still reaches the limit check below.
                if (!ScrollThresholds.isNegligible(delta2)) {
                    // If the fling leaves a non-negligible remainder, the animation stops at once
                    // and consumed is left unchanged.
                    if (!ScrollThresholds.isNegligible(delta2 - chartDownloader.flingDelta((app.gesture.ScrollSession) scrollTarget, delta2))) {
                        runningState.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        return unit;
                    }
                    // Only a delta consumed without a meaningful remainder is added to the running
                    // total.
                    consumed.element += delta2;
                }
                // The limit check sees the total consumed so far and stops the animation when it
                // returns true.
                if ((Boolean) scrollLimit.invoke(consumed.element)) {
                    runningState.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                return unit;
            }
        }
    }
}
