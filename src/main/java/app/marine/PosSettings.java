package app.marine;

import java.util.Set;

import collections.SetUtils;

public final class PosSettings {
    public boolean enabled;
    public double threshold;
    /**
     * Keys treated as position settings, shared by all instances.
     */
    public static final Set posKeys = SetUtils.setOf(new String[] { "pos", "posm" });
}
