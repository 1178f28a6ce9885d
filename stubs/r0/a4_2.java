// Stand-in for Material 3's ProgressIndicatorKt (CircularProgressIndicator, LinearProgressIndicator), obfuscated as r0.a4_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u0.p_2;

/**
 * Draws nothing: each indicator becomes a MaterialNode keeping only the modifier, the colour and a
 * progress value read once at composition, and the stroke, track, cap and gap arguments that
 * Material 3 draws with are ignored.
 */
public final class a4_2 {
    private a4_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): indeterminate. */
    public static void a(g1.r_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            p_2 composer, int changed, int mask) {
        MaterialNode.emit(composer, -1472321743, "CircularProgressIndicator", node -> {
            node.modifier = modifier;
            node.color = color;
        }, null);
    }

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void b(Function0<?> progress, g1.r_2 modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, p_2 composer, int changed) {
        Object value = progress.invoke();
        MaterialNode.emit(composer, -1523712543, "CircularProgressIndicator", node -> {
            node.value = value;
            node.modifier = modifier;
            node.color = color;
        }, null);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void c(Function0<?> progress, g1.r_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1<?, ?> drawStopIndicator, p_2 composer, int changed) {
        Object value = progress.invoke();
        MaterialNode.emit(composer, 1501635280, "LinearProgressIndicator", node -> {
            node.value = value;
            node.modifier = modifier;
            node.color = color;
        }, null);
    }
}
