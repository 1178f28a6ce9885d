/*
 * Mutable enabled flag and threshold, plus the shared set of position keys.
 */
package app.marine;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PosSettings {
    public boolean enabled;
    public double threshold;
    public static final Set posKeys = SetsKt.setOf(new String[] { "pos", "posm" });
}
