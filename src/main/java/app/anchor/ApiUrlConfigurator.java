/*
 * Takes a Triple of three strings and writes them, with defaults applied, into the shared static
 * URL fields of MarineUtils. mInstance is the one shared instance, created when the class loads.
 */
package app.anchor;

import app.marine.MarineUtils;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiUrlConfigurator implements y8.h_2 {

    public static final ApiUrlConfigurator mInstance;

    static {
        ApiUrlConfigurator ApiUrlConfigurator_init_1 = new ApiUrlConfigurator();
        mInstance = ApiUrlConfigurator_init_1;
    }

    // Blank values fall back to the public Open-Meteo endpoints.
    @Override
    public final Object b(Object object, Continuation continuation) {
        String str3;
        Triple obj7 = (Triple)object;
        String str4 = (String) obj7.getFirst();
        String str = (String) obj7.getSecond();
        String str2 = (String) obj7.getThird();
        String str5 = "https://marine-api.open-meteo.com";
            MarineUtils.weatherBaseUrl = (u8.g_2.C((CharSequence)str4) ? "https://api.open-meteo.com" : str4);

            // Marine URL order: the second string, else the first, else the marine endpoint, each
            // fallback taken when u8.g_2.C holds for the value before it; e.g. first "x" with C
            // true for the second gives "x" for both URLs.
            if (u8.g_2.C((CharSequence)str)) {
                if (u8.g_2.C((CharSequence)str4)) {
                    str4 = str5;
                }
                str3 = str4;

            } else {
                str3 = str;

            }
            MarineUtils.marineBaseUrl = str3;

            if (!u8.g_2.C((CharSequence)str2)) {
                str5 = str2;
            } else {
                str5 = null;
            }
            // Both branches reassign str5, so the marine literal it held earlier never reaches
            // baseUrlOverride.
            MarineUtils.baseUrlOverride = str5;
        return Unit.INSTANCE;
    }
}
