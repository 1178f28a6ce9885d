package app.marine;

/**
 * The warning service's plain states ({@link StatusMarker}) share the base of the other warning
 * states, {@link AnchorUtil}, so a {@link WarningsState#status} can hold any of them.
 */
public abstract class StatusBase extends AnchorUtil {
}
