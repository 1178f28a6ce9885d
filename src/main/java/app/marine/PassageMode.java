package app.marine;

import java.util.List;

/**
 * How a passage is made: under engine, under sail, or sailing with the engine where the wind
 * fails. Screens draw an icon per ordinal, so the order matters.
 */
public enum PassageMode {
    // The planner's search takes ordinal 0 as sails only, 1 as engine only and 2 as both.
    SAIL,
    MOTOR,
    MIX;

    /** The number the watch knows the mode by, in both directions ("m" of a route message). */
    public final int code = ordinal();
    /** code, boxed as the watch's route options carry it. */
    public final Integer id = Integer.valueOf(code);

    /** The i18n key of the mode's name. */
    public final String labelKey = "core.passage_mode." + name().toLowerCase(java.util.Locale.ROOT);

    /** Every mode, in code order. */
    public static final List all = List.of(values());
}
