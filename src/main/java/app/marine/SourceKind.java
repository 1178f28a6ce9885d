package app.marine;

import java.util.List;

/**
 * What a catalog source is. Declaration order is the order of the sections on the sources screen;
 * each name, lower-cased, ends the caption key "core.src_kind.".
 */
public enum SourceKind {
    PLOTTER,
    GATEWAY,
    AIS,
    DIY;

    public static final List<SourceKind> entries = List.of(values());
}
