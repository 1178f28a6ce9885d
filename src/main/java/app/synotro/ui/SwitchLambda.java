/*
 * Serves as many small single-argument lambdas in one class. The variant number, fixed at
 * construction, picks which body invoke runs. Some branches only check or unbox their argument and
 * return Unit. Others read one Sample field, set a semantics description, draw a path at the
 * canvas center, or build labels and keys. The rest filter coroutine context elements and input
 * events or choose touch or TV defaults. Calls to e go straight to invoke.
 */
package app.synotro.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import network.PlacementScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n2.PropertyReceiver;
import n2.SemanticsHelpers;
import app.draw.DrawScope;
import app.marine.Destination;
import app.marine.ForecastFormatter;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.PlaceItem;
import app.marine.TideExtreme;
import app.data2.Sample;
import u0.ChartUtil;
import runtime.ScopeInfo;
import kotlinx.coroutines.ThreadContextElement;
import w.TouchDefaults;
import w.TvDefaults;
import w7.AppColors;
import kotlin.Unit;
import z1.InputEvent;

public final class SwitchLambda implements l8.c_2 {
    /**
     * Picks the branch in invoke for the life of the instance. Any value outside 0–27 reaches the
     * default branch.
     */
    public final int variant;

    public SwitchLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0, 7, 14, 15 and 16 only check or unbox the argument and return Unit.
                Intrinsics.checkNotNullParameter((PlacementScope) obj, "$this$layout");
                return Unit.INSTANCE;
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float halfWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
                // The center is packed as two floats (x in the high bits, y in the low bits)
                DrawScope.drawPathDefault(drawScope, AnchorCards.buildRotatedPath(((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.47f, 0.0d), AppColors.accentColor(), null, 60);
                return Unit.INSTANCE;
            }
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Accepts every non-null string.
                return Boolean.TRUE;
            case 3: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                // Variants 3–13, apart from 7, return one field of a Sample. The pairs 8/11, 9/12
                // and 10/13 read the same field, so they behave the same.
                return sample.sog;
            }
            case 4: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.hdg;
            }
            case 5: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.stw;
            }
            case 6: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.depth;
            }
            case 7:
                Intrinsics.checkNotNullParameter((PropertyReceiver) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 8: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.tws;
            }
            case 9: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.aws;
            }
            case 10: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.twd;
            }
            case 11: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.tws;
            }
            case 12: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.aws;
            }
            case 13: {
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                return sample.twd;
            }
            case 14:
                ((Double) obj).doubleValue();
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((LatLon) obj, "it");
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            case 17: {
                Destination destination = (Destination) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.displayName();
            }
            case 18: {
                TideExtreme tideExtreme = (TideExtreme) obj;
                Intrinsics.checkNotNullParameter(tideExtreme, "it");
                // The string key depends on whether the extreme is high. The time is formatted in
                // the default zone.
                String label = Localizer.getString(tideExtreme.high ? "wear.complications.pv" : "wear.complications.mv");
                return androidx.fragment.app.y_2.m(label, "\u00a0", ForecastFormatter.formatTimeInDefaultZone(tideExtreme.time));
            }
            case 19: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(propertyReceiver, "$this$semantics");
                SemanticsHelpers.setDescription(propertyReceiver, Localizer.getString("core.nightlog.chart"));
                return Unit.INSTANCE;
            }
            case 20: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(propertyReceiver, "$this$semantics");
                SemanticsHelpers.setDescription(propertyReceiver, Localizer.getString("core.nightlog.pinned"));
                return Unit.INSTANCE;
            }
            case 21: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(propertyReceiver, "$this$semantics");
                SemanticsHelpers.setDescription(propertyReceiver, Localizer.getString("core.nightlog.track"));
                return Unit.INSTANCE;
            }
            case 22: {
                PlaceItem placeItem = (PlaceItem) obj;
                Intrinsics.checkNotNullParameter(placeItem, "it");
                LatLon position = placeItem.position;
                String kindKey = placeItem.kind.key();
                Integer pointId = placeItem.pointId;
                // Example: kind key "k", pointId 7 and position (59.1234567, 10.5) give
                // "k|7|59.12346,10.50000". Locale.US keeps '.' as the decimal mark, and without a
                // pointId the name is used instead.
                return kindKey + "|" + (pointId != null ? String.valueOf(pointId.intValue()) : placeItem.name) + "|" + String.format(Locale.US, "%.5f,%.5f", Arrays.copyOf(new Object[]{Double.valueOf(position.lat), Double.valueOf(position.lon)}, 2));
            }
            case 23: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(propertyReceiver, "$this$semantics");
                SemanticsHelpers.setDescription(propertyReceiver, Localizer.getString("core.regions.map_hint"));
                return Unit.INSTANCE;
            }
            case 24: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Only ThreadContextElement instances pass through. Anything else, null included, yields
                // null.
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            }
            case 25: {
                ScopeInfo scopeInfo = (ScopeInfo) obj;
                // TV devices (leanback) get their own defaults
                Object defaults = !((Context) ChartUtil.readLocal(scopeInfo, AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback") ? TouchDefaults.STANDARD : TvDefaults.STANDARD;
                return defaults;
            }
            case 26: {
                InputEvent event = (InputEvent) obj;
                // Every input event is accepted.
                return Boolean.TRUE;
            }
            case 27:
                // True for every event type except 2.
                return Boolean.valueOf(((InputEvent) obj).type != 2);
            default: {
                // Any other variant treats the argument as a PlacementScope and does nothing with
                // it.
                PlacementScope scope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
