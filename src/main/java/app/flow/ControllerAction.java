/*
 * Maps one selection controller to three callbacks chosen by kind. Kind 0 builds a cleanup object
 * for an effect scope, and kind 1 refreshes the controller whenever a point arrives. Every other
 * kind computes the rectangle around the current selection handles. That rectangle is built in
 * root coordinates from the controller's dial state, offset mapping and handle positions, then
 * re-expressed in the coordinates passed in. The controller's state is re-read several times per
 * call, so each read copes with it being null or its node being detached.
 */
package app.flow;

import app.checks.Preconditions;
import app.decode.IntValue;
import app.geometry.PointValue;
import app.geometry.Rect2;
import app.input.OffsetMap;
import app.layout.Coordinates;
import app.layout.CoordinatesUtil;
import app.map.render.CleanupRunnable;
import app.runtime.EffectScope;
import app.support.Geometry;
import app.ui.map.SelectionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ControllerAction implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the rectangle branch.
     */
    public final int kind;
    public final SelectionController manager;

    public ControllerAction(SelectionController controller, int i) {
        this.kind = i;
        this.manager = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionController controller = this.manager;
        switch (this.kind) {
            case 0: {
                EffectScope effectScope = (EffectScope) obj;
                // The effect scope argument is not used; the returned CleanupRunnable is bound to
                // the controller.
                return new CleanupRunnable(1, controller);
            }
            case 1: {
                PointValue point = (PointValue) obj;
                // The point argument is not used; every call triggers a refresh.
                controller.refresh();
                return Unit.INSTANCE;
            }
            default: {
                Rect2 rect2;
                Coordinates coordinates1;
                Coordinates coordinates2;
                Coordinates target = (Coordinates) obj;
                // Rect2.ZERO serves as the fallback while the state is absent or dragging, and as
                // the result when either node is detached.
                Rect2 rect22 = Rect2.ZERO;
                DialState dialState = controller.state;
                if (dialState != null) {
                    // While dragging is set, no rectangle is measured, and DialState starts with
                    // dragging true.
                    DialState dialState2 = dialState.dragging ? null : dialState;
                    if (dialState2 == null) {
                        rect2 = rect22;
                    } else {
                        OffsetMap offsetMap = controller.offsetMapping;
                        // The selection packs its start in the upper 32 bits and its end in the
                        // lower 32 bits. Both are converted through the offset mapping before
                        // cursor rectangles are looked up.
                        int i = (int) (controller.currentValue().selection >> 32);
                        int zero = IntValue.NONE;
                        int g = offsetMap.toTransformed(i);
                        int g2 = controller.offsetMapping.toTransformed((int) (controller.currentValue().selection & 4294967295L));
                        DialState dialState3 = controller.state;
                        // Handle positions mapped to the root come back packed as x in the upper
                        // and y in the lower 32 bits. A missing node yields 0L, which reads as x
                        // and y of 0.
                        long N = (dialState3 == null || (coordinates1 = dialState3.getActiveNode()) == null) ? 0L : coordinates1.toRoot(controller.handlePosition(true));
                        DialState dialState4 = controller.state;
                        long N2 = (dialState4 == null || (coordinates2 = dialState4.getActiveNode()) == null) ? 0L : coordinates2.toRoot(controller.handlePosition(false));
                        DialState dialState5 = controller.state;
                        float f = 0.0f;
                        Coordinates coordinates3;
                        float intBitsToFloat;
                        if (dialState5 != null && (coordinates3 = dialState5.getActiveNode()) != null) {
                            LayoutSnapshot snapshot = dialState2.getLayoutInfo();
                            // Without a layout snapshot, the cursor top falls back to 0 before it
                            // is mapped to the root.
                            float top = snapshot != null ? snapshot.result.cursorRect(g).top : 0.0f;
                            long zeroBits = Float.floatToRawIntBits(0.0f);
                            // maps the offset (0, top) and keeps its y
                            intBitsToFloat = Float.intBitsToFloat((int) (coordinates3.toRoot(Float.floatToRawIntBits(top)
                                    & 0xFFFFFFFFL | zeroBits << 32) & 0xFFFFFFFFL));
                        } else {
                            intBitsToFloat = 0.0f;
                        }
                        DialState dialState6 = controller.state;
                        if (dialState6 != null) {
                            Coordinates coordinates4 = dialState6.getActiveNode();
                            if (coordinates4 != null) {
                                LayoutSnapshot snapshot = dialState2.getLayoutInfo();
                                float top = snapshot != null ? snapshot.result.cursorRect(g2).top : 0.0f;
                                long zeroBits = Float.floatToRawIntBits(0.0f);
                                f = Float.intBitsToFloat((int) (coordinates4.toRoot(Float.floatToRawIntBits(top) & 0xFFFFFFFFL
                                        | zeroBits << 32) & 0xFFFFFFFFL));
                            }
                        }
                        int startX = (int) (N >> 32);
                        float intBitsToFloat3 = Float.intBitsToFloat(startX);
                        int endX = (int) (N2 >> 32);
                        float min = Math.min(intBitsToFloat3, Float.intBitsToFloat(endX));
                        float max = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        // Left and right span the two handle x values, top is the higher of the
                        // two cursor tops, and bottom comes from the lower handle y.
                        float min1 = Math.min(intBitsToFloat, f);
                        float max1 = Math.max(Float.intBitsToFloat((int) (N & 4294967295L)),
                                Float.intBitsToFloat((int) (N2 & 4294967295L)));
                        // Bottom extends 25 density-scaled units below the lower handle; with a
                        // scale of 2 and handle y values of 100 and 140, it is 140 + 50 = 190.
                        float bottom = dialState2.host.density.scale() * 25 + max1;
                        rect2 = new Rect2(min, min1, max, bottom);
                    }
                } else {
                    rect2 = rect22;
                }
                DialState dialState7 = controller.state;
                Coordinates w = dialState7 != null ? dialState7.getActiveNode() : null;
                // When there is no attached active node, including when the state is null, this
                // reports through Preconditions.illegalState and throws, so the zero rectangle
                // from the null-state path is not returned.
                if (w == null) {
                    Preconditions.illegalState("Required value was null.");
                    throw new androidx.fragment.app.f0_2();
                }
                if (w.isAttached() && target.isAttached()) {
                    long d = rect2.topLeft();
                    // Translates the root-space top-left into target-local coordinates through the
                    // root of the active node, keeping the rectangle's size.
                    rect22 = Geometry.rectOf(target.localPositionOf(CoordinatesUtil.findRoot(w), d), rect2.size());
                }
                return rect22;
            }
        }
    }
}
