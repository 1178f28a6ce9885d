package app.marine;

import java.util.List;

/** Which depth the depth tile shows first: under the keel or below the surface. */
public enum DepthKind {
    UNDER_KEEL("core.depth.under_keel", 1),
    SURFACE("core.depth.surface", 2);

    public static final Companion Companion = new Companion();

    /** Every kind, in declaration order; the depth tile's stored choice is looked up here by code. */
    public static final List<DepthKind> all = List.of(values());

    /** The i18n key of the kind's label. */
    public final String labelKey;

    /** The number the choice is stored under ("mode" in the "depth" preferences); 0 means none chosen. */
    public final int code;

    DepthKind(String labelKey, int code) {
        this.labelKey = labelKey;
        this.code = code;
    }

    /** The kinds' static part, as the callers reach it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
