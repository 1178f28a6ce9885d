// Stand-in for Material 3's ColorScheme, obfuscated as r0.v0_2.
package r0;

import java.util.LinkedHashMap;
import java.util.Map;

/** The colours of a theme by role (Primary, OnPrimary, Surface, ...), packed Color values. */
public final class v0_2 {
    private final Map<String, Long> roles;
    /** Surface. */
    public final long p;
    /** Navigation bar item colours made from this scheme, kept once made. */
    public o2_2 e0;
    /** Navigation drawer item colours made from this scheme, kept once made. */
    public b3_2 f0;

    v0_2(Map<String, Long> roles) {
        this.roles = new LinkedHashMap<>(roles);
        this.p = color("Surface");
    }

    /** The colour of a role; a role the scheme lacks is unspecified. */
    public long color(String role) {
        Long value = roles.get(role);
        return value != null ? value : n1.r_2.g;
    }

    @Override
    public String toString() {
        return "ColorScheme" + roles.keySet();
    }
}
