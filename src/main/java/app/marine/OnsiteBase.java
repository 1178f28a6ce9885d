package app.marine;

/**
 * Where the boat is against a place: at it (Onsite), near it at a distance (Near) or not known
 * (UnknownValue).
 */
public abstract class OnsiteBase {
}
