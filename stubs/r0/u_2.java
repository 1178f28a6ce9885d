// Stand-in for Material 3's BadgeKt (Badge, BadgedBox), obfuscated as r0.u_2.
package r0;

import kotlin.jvm.functions.Function3;
import u0.p_2;

public final class u_2 {
    /** Horizontal offset of a badge with content, in dp. */
    public static final float b = 12.0f;
    /** Vertical offset of a badge with content, in dp. */
    public static final float c = 14.0f;
    /** Offset of a small badge, in dp. */
    public static final float d = 6.0f;

    /** Ruler at the top of the window: a badge is kept below it. */
    public static final Ruler e = new Ruler("BadgeTopRuler");
    /** Ruler at the right of the window: a badge is kept left of it. */
    public static final Ruler f = new Ruler("BadgeEndRuler");

    /** The box scope the badged box's content and badge run in. */
    private static final z.q_2 BOX_SCOPE = new z.q_2() {
    };

    private u_2() {
    }

    /** Badge(modifier, containerColor, contentColor, content) with the defaults bits in mask. */
    public static void a(g1.r_2 modifier, long containerColor, long contentColor, Function3<?, ?, ?, ?> content,
            p_2 composer, int changed, int mask) {
        MaterialNode.emit(composer, 1133484502, "Badge", node -> {
            node.modifier = (mask & 1) != 0 ? null : modifier;
            node.color = containerColor;
        }, () -> MaterialNode.run(content, z.h1_2.a, composer));
    }

    /** BadgedBox(badge, modifier, content): the anchor content, then the badge. */
    public static void b(Function3<?, ?, ?, ?> badge, g1.r_2 modifier, Function3<?, ?, ?, ?> content, p_2 composer,
            int changed) {
        MaterialNode.emit(composer, 1188299141, "BadgedBox", node -> node.modifier = modifier, () -> {
            MaterialNode.run(content, BOX_SCOPE, composer);
            MaterialNode.run(badge, BOX_SCOPE, composer);
        });
    }

    /** A ruler: a position set by an ancestor layout that children can read while placed. */
    public static final class Ruler {
        public final String name;

        Ruler(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Ruler(" + name + ")";
        }
    }
}
