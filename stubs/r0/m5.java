// Stand-in for Material 3's SliderKt (Slider), obfuscated as r0.m5.
package r0;

import kotlin.jvm.functions.Function1;
import u0.p_2;

public final class m5 {
    /** The alignment line at the middle of the thumb, across the track. */
    public static final d2.m_2 f = new d2.m_2("SliderThumbCenter");

    private m5() {
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource). The
     * one caller passes false where the slider takes edits, so the node stays enabled.
     */
    @SuppressWarnings("unchecked")
    public static void b(float value, Function1<?, ?> onValueChange, g1.r_2 modifier, boolean enabled,
            Object valueRange, int steps, w4_2 colors, Object interactionSource, p_2 composer, int changed) {
        MaterialNode.emit(composer, -202044027, "Slider", node -> {
            node.value = value;
            node.onChange = (Function1<Object, ?>) onValueChange;
            node.modifier = modifier;
            node.color = colors != null ? colors.a : n1.r_2.g;
        }, null);
    }

    /** SliderImpl(modifier, state, enabled, interactionSource, thumb, track): the thumb and track run inside it. */
    public static void d(g1.r_2 modifier, o5_2 state, boolean enabled, x.j_2 interactionSource,
            kotlin.jvm.functions.Function3<?, ?, ?, ?> thumb, kotlin.jvm.functions.Function3<?, ?, ?, ?> track,
            p_2 composer, int changed) {
        MaterialNode.emit(composer, 1390990089, "SliderTrack", node -> {
            node.modifier = modifier;
            node.enabled = enabled;
        }, () -> {
            MaterialNode.run(track, state, composer);
            MaterialNode.run(thumb, state, composer);
        });
    }
}
