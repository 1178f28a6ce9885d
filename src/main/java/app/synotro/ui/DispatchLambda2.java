/*
 * Single-argument dispatcher whose kind selects among kinds 0 to 13 and a default branch, each
 * acting on the captured target. The behaviours are: round a float into a receiver, forward place
 * taps, reset a float ref, and draw a direction arrow. Further kinds describe edit commands,
 * return a map view or container, insert a style layer, and feed drag handlers. The rest attach a
 * text-input connection, compute a fling offset, dispose callbacks, and print collection or map
 * elements without recursing into themselves. Two constructors fix kinds 4 and 6; the general one
 * takes any kind.
 */
package app.synotro.ui;

import android.content.Context;

import java.util.Map;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;

import app.draw.DrawScope;

import app.map.ChartMapController;
import app.map.MapController;

import app.marine.EditSession;
import app.marine.Hour;

import app.theme.AppColors;

import arrays.CallbackArray;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import geometry.PackedSize;
import app.geometry.Rect2;

import gestures.FlingAnimator;
import gestures.TextInputHost;
import gestures.TextInputSession;

import input.DrawState;
import input.DrawUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import material.VerticalDragHandler;

import network.Disposable;
import network.InputConnection;

import kotlin.math.MathKt;

import textinput.CommitTextCommand;
import textinput.ComposingRegionCommand;
import textinput.DeleteAllCommand;
import textinput.DeleteAroundCursorCommand;
import textinput.DeleteSurroundingCommand;
import textinput.EditCommand;
import textinput.FinishComposingTextCommand;
import textinput.SelectionChangeCommand;
import textinput.SetComposingTextCommand;

public final class DispatchLambda2 implements l8.c_2 {
    public final int kind;
    public final Object target;

    public DispatchLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4 and keeps only the command; the session argument is not stored.
     */
    public DispatchLambda2(EditCommand target, EditSession session) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Fixes kind 6 and keeps only the style; the controller argument is not stored.
     */
    public DispatchLambda2(MapController controller, Style target) {
        this.kind = 6;
        this.target = target;
    }

    // Each kind is a separate small lambda sharing this class
    /** Its callers cast it to l8.c_2, whose e() is invoke(). */
    @Override
    public final Object e(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // roundToInt rounds half up, e.g. 2.5f gives 3, which reaches the receiver as 3.0; a
            // NaN input makes roundToInt throw.
            case 0:
                ((ValueReceiver) this.target).accept((double) MathKt.roundToInt((Float) obj));
                return Unit.INSTANCE;
            case 1: {
                Function3 callback = (Function3) this.target;
                MapEvent h = (MapEvent) obj;
                Intrinsics.checkNotNullParameter(h, "h");
                // Only Place events reach the callback; other MapEvent types, such as Ship, fall
                // through and are ignored.
                if (h instanceof Place) {
                    Place place = (Place) h;
                    callback.invoke(place.name, place.kind, place.position);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Ref.FloatRef) this.target).element = 0.0f;
                return Unit.INSTANCE;
            case 3: {
                Hour hour = (Hour) this.target;
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                // size() packs the width float bits into the high 32 bits and the height into the
                // low 32. The arrow centre is repacked the same way, and the radius is 0.47 of the
                // height, e.g. 47 for a height of 100.
                float width = Float.intBitsToFloat((int) (drawBehind.size() >> 32));
                float two = 2;
                float halfHeight = Float.intBitsToFloat((int) (drawBehind.size() & 0xffffffffL)) / two;
                // Arrow centred in the box, pointing opposite to the hour's direction
                DrawScope.drawPath(drawBehind,
                        AnchorCards.buildRotatedPath((long) Float.floatToRawIntBits(width / two) << 32
                        | Float.floatToRawIntBits(halfHeight) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawBehind.size() & 0xffffffffL)) * 0.47F, hour.dirDeg + 180),
                        AppColors.primaryColor(), null, 60);
                return Unit.INSTANCE;
            }
            case 4: {
                EditCommand current = (EditCommand) this.target;
                EditCommand op = (EditCommand) obj;
                // The command equal by reference to the captured one is marked " > "; all others
                // get three spaces so the lines align.
                StringBuilder sb = new StringBuilder().append(current == op ? " > " : "   ");
                String description;
                // Text commands report only the text length and cursor position, not the text
                // itself.
                if (op instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) op;
                    StringBuilder commitText = new StringBuilder("CommitTextCommand(text.length=");
                    commitText.append(commit.annotated.text.length());
                    commitText.append(", newCursorPosition=");
                    commitText.append(commit.cursorPosition).append(')');
                    description = commitText.toString();
                } else if (op instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) op;
                    StringBuilder composingText = new StringBuilder("SetComposingTextCommand(text.length=");
                    composingText.append(composing.annotated.text.length());
                    composingText.append(", newCursorPosition=");
                    composingText.append(composing.cursorPosition).append(')');
                    description = composingText.toString();
                } else if (op instanceof ComposingRegionCommand) {
                    description = op.toString();
                } else if (op instanceof DeleteAroundCursorCommand) {
                    description = op.toString();
                } else if (op instanceof DeleteSurroundingCommand) {
                    description = op.toString();
                } else if (op instanceof SelectionChangeCommand) {
                    description = op.toString();
                } else if (op instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (op instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // An unrecognised subclass prints its Kotlin simple name, or a placeholder
                    // when the class is anonymous and has no simple name.
                    String simpleName = Reflection.getOrCreateKotlinClass(op.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return sb.append(description).toString();
            }
            case 5: {
                MapController controller = (MapController) this.target;
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // The context is only null-checked; the controller's existing view is returned for
                // any context.
                return controller.view;
            }
            case 6: {
                Style style = (Style) this.target;
                Layer layer = (Layer) obj;
                Intrinsics.checkNotNullParameter(layer, "l");
                // The layer is inserted below "hazard" when the style has that layer and is
                // otherwise added on top.
                String below = "hazard";
                if (style.getLayer("hazard") == null) {
                    below = null;
                }
                if (below != null && style.getLayer(below) != null) {
                    style.addLayerBelow(layer, below);
                } else {
                    style.addLayer(layer);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ChartMapController controller = (ChartMapController) this.target;
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return controller.container;
            }
            case 8: {
                HorizontalDragHandler handler = (HorizontalDragHandler) this.target;
                DrawState it2 = (DrawState) obj;
                // The horizontal handler receives the x float from the high 32 bits of the line
                // offset, while kind 9 passes the low 32 bits (y) to the vertical handler. Each
                // handler call is followed by flush.
                handler.invoke(it2, Float.intBitsToFloat((int) (DrawUtil.computeLineOffset(it2, false) >> 32)));
                it2.flush();
                return Unit.INSTANCE;
            }
            case 9: {
                VerticalDragHandler handler = (VerticalDragHandler) this.target;
                DrawState it3 = (DrawState) obj;
                handler.invoke(it3, Float.intBitsToFloat((int) (DrawUtil.computeLineOffset(it3, false) & 0xffffffffL)));
                it3.flush();
                return Unit.INSTANCE;
            }
            case 10: {
                InputConnection it4 = (InputConnection) obj;
                TextInputSession textInputSession = ((TextInputHost) this.target).session;
                // The new connection is stored in every case. A pending update triggers a refresh
                // only when the current rect exists and differs from the last one, and pending is
                // cleared either way.
                textInputSession.connection = it4;
                if (textInputSession.pending) {
                    Rect2 currentRect = textInputSession.currentRect();
                    if (currentRect != null && !textInputSession.matches(textInputSession.lastRect, currentRect)) {
                        textInputSession.dirty = true;
                        textInputSession.refresh();
                    }
                }
                textInputSession.pending = false;
                return Unit.INSTANCE;
            }
            case 11: {
                FlingAnimator flingAnimator = (FlingAnimator) this.target;
                PackedSize size = (PackedSize) obj;
                // The animator's velocity and bounds are combined with the packed size, and the
                // resulting packed offset is wrapped back into a PackedSize.
                long offset = flingAnimator.computeOffset(flingAnimator.velocity, size.packed, flingAnimator.bounds);
                return new PackedSize(offset);
            }
            case 12: {
                CallbackArray callbacks = (CallbackArray) this.target;
                Object[] items = callbacks.items;
                int size = callbacks.size;
                // Only the first size slots are disposed, so entries beyond size in the backing
                // array are left alone.
                for (int i = 0; i < size; i++) {
                    ((Disposable) items[i]).dispose();
                }
                return Unit.INSTANCE;
            }
            case 13:
                // An element that is the collection itself prints as a marker, so a
                // self-containing collection does not recurse while printing.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            default: {
                AbstractMap owner = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb2 = new StringBuilder();
                Object key = entry.getKey();
                // The key and value are checked separately, so a map stored under or as its own
                // entry prints a marker instead of recursing.
                if (key == owner) {
                    key = "(this Map)";
                }
                sb2.append(key);
                sb2.append('=');
                Object value = entry.getValue();
                if (value == owner) {
                    value = "(this Map)";
                }
                sb2.append(value);
                return sb2.toString();
            }
        }
    }
}
