// Stand-in for Google datatransport's AndroidClientInfo, obfuscated as i5.h_2.
package i5;

/**
 * Equality is identity in this stub; the library's value class compares field values.
 */
public final class h_2 {
    public final Integer sdkVersion;
    public final String model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc,
            applicationBuild;

    public h_2(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild,
               String manufacturer, String fingerprint, String locale, String country, String mccMnc,
               String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }
}
