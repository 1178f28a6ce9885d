package app.marine;

/** Which depth the depth tile shows first: under the keel or below the surface. */
public enum DepthKind {
    UNDER_KEEL("core.depth.under_keel"),
    SURFACE("core.depth.surface");

    /** The i18n key of the kind's label. */
    public final String labelKey;

    DepthKind(String labelKey) {
        this.labelKey = labelKey;
    }
}
