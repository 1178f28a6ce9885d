package app.marine;

/**
 * What the anchor watch is doing, as the drop button sees it: watching, or paused. A state with
 * no active watch has none (null), so a new anchor can be dropped without asking to replace one.
 */
public enum ActiveAnchor {
    WATCHING,
    PAUSED
}
