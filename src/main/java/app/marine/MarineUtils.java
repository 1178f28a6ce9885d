package app.marine;

/**
 * A class R8 merged from several: the base of small value types (Minutes, PortKind, Offer3, Fetch)
 * and the holder of the service base URLs ({@link app.anchor.ApiUrlConfigurator} sets them) and of
 * shared number, JSON and geometry helpers.
 */
public class MarineUtils {
    /** The weather forecast service's base URL. */
    public static String weatherBaseUrl = "https://api.open-meteo.com";
    /** The marine forecast service's base URL. */
    public static String marineBaseUrl = "https://marine-api.open-meteo.com";
    /** The forecast service's API key; null when none is set. */
    public static String baseUrlOverride;
}
