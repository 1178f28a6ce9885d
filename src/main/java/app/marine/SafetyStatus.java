package app.marine;

/** Статус: можно / осторожно / нельзя. */
public enum SafetyStatus {
    /**
     * Ordinals follow declaration order (OK 0, CAUTION 1, NO 2). Reordering the constants changes
     * ordinal().
     */
    OK,
    CAUTION,
    NO
}
