/*
 * Static catalog of supported device models plus three port lists, all built once in the class
 * initializer. findDevice looks up a model by slug, and buildUrl forms the link to the device
 * page. Entries in a model's fifteenth constructor argument refer to other models by slug, so
 * findDevice can resolve them.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;

/**
 * Katalog podporovaných zařízení.
 */
public abstract class PlotterCatalog {
    
    /**
     * Nineteen models in a fixed order: plotters first, then gateways, then AIS units, then the
     * single DIY entry. Every slug in the list is distinct.
     */
    public static final List devices;
    /**
     * Union of the explicit port values in the models' eighth constructor argument.
     */
    public static final List ports;
    /**
     * Union of the explicit port values in the models' ninth constructor argument.
     */
    public static final List nmeaPorts;
    /**
     * Matches the tenth constructor argument of the one model that sets it, which is also the only
     * model with a path string.
     */
    public static final List signalkPorts;
    
    static {
        // Arguments are positional: slug, group key, SourceKind, three text labels, a flag, three
        // port lists, an optional path, a host list, an integer, a second flag, a list of other
        // slugs and an optional trailing string. Models whose first flag is false supply a slug
        // list, and every slug named there exists in this catalog.
        PlotterModel bandgModel = new PlotterModel("bandg", "navico", SourceKind.PLOTTER, "B&G", "B&G \u00b7 Simrad \u00b7 Lowrance", "Zeus3, Zeus3S, Vulcan \u00b7 Zeus2, Zeus Touch + GoFree WIFI-1", true, g6.ff.f(10110), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.76.1"), 3, true, z7.t_2.d, "2026-10-06");
        PlotterModel simradModel = new PlotterModel("simrad", "navico", SourceKind.PLOTTER, "Simrad", "B&G \u00b7 Simrad \u00b7 Lowrance", "NSS evo3, NSS evo3S, NSO evo3 \u00b7 NSS evo2 + GoFree WIFI-1", true, g6.ff.f(10110), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.76.1"), 3, true, z7.t_2.d, null);
        PlotterModel lowranceModel = new PlotterModel("lowrance", "navico", SourceKind.PLOTTER, "Lowrance", "B&G \u00b7 Simrad \u00b7 Lowrance", "HDS Live, HDS Carbon", true, g6.ff.f(10110), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.76.1"), 3, true, z7.t_2.d, null);
        PlotterModel raymarineModel = new PlotterModel("raymarine", "raymarine", SourceKind.PLOTTER, "Raymarine", "Raymarine", "Axiom, Axiom+, Axiom 2, Axiom Pro, Element, eS, gS", false, z7.t_2.d, z7.t_2.d, z7.t_2.d, null, z7.t_2.d, 3, true, g6.ff.g(new String[]{"yacht-devices", "actisense", "digital-yacht", "quark-elec", "hatlabs"}), null);
        PlotterModel garminModel = new PlotterModel("garmin", "garmin", SourceKind.PLOTTER, "Garmin", "Garmin", "GPSMAP, ECHOMAP", false, z7.t_2.d, z7.t_2.d, z7.t_2.d, null, z7.t_2.d, 3, true, g6.ff.g(new String[]{"yacht-devices", "actisense", "digital-yacht", "quark-elec", "vesper", "hatlabs"}), null);
        PlotterModel furunoModel = new PlotterModel("furuno", "furuno", SourceKind.PLOTTER, "Furuno", "Furuno", "TZtouch2, TZtouch3, TZtouch XL, NavNet 3D", false, z7.t_2.d, z7.t_2.d, z7.t_2.d, null, z7.t_2.d, 3, false, g6.ff.g(new String[]{"yacht-devices", "actisense", "digital-yacht", "quark-elec", "hatlabs"}), null);
        PlotterModel olderModel = new PlotterModel("older", "older", SourceKind.PLOTTER, "NMEA 0183 \u00b7 SeaTalk1", "NMEA 0183 \u00b7 SeaTalk1", "Raymarine ST40, ST60 \u00b7 NMEA 0183", false, z7.t_2.d, z7.t_2.d, z7.t_2.d, null, z7.t_2.d, 3, false, g6.ff.g(new String[]{"yacht-devices", "quark-elec", "digital-yacht", "shipmodul", "vela-navega", "brookhouse"}), null);
        PlotterModel yachtDevicesModel = new PlotterModel("yacht-devices", "yacht_devices", SourceKind.GATEWAY, "Yacht Devices", "Yacht Devices", "YDWG-02, YDNR-02, YDWN-02, YDWR-02, YDEN-02", true, g6.ff.f(1456), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.4.1"), 3, true, z7.t_2.d, null);
        PlotterModel actisenseModel = new PlotterModel("actisense", "actisense", SourceKind.GATEWAY, "Actisense", "Actisense", "W2K-1, W2K-2, WGX-1, PRO-NDC-1E2K", true, g6.ff.g(new Integer[]{60001, 60002, 60003}), g6.ff.g(new Integer[]{60001, 60002, 60003}), z7.t_2.d, null, g6.ff.f("192.168.4.1"), 3, true, z7.t_2.d, null);
        PlotterModel digitalYachtModel = new PlotterModel("digital-yacht", "digital_yacht", SourceKind.GATEWAY, "Digital Yacht", "Digital Yacht", "NavLink2, WLN10, WLN10 Smart, WLN30, iKommunicate, LANLink", true, g6.ff.f(2000), g6.ff.f(2000), z7.t_2.d, null, g6.ff.g(new String[]{"192.168.1.1", "169.254.1.1"}), 3, true, z7.t_2.d, null);
        PlotterModel quarkElecModel = new PlotterModel("quark-elec", "quark_elec", SourceKind.GATEWAY, "Quark-Elec", "Quark-Elec", "QK-A032, QK-A034, QK-A035, QK-A036, QK-A026, QK-A027", true, g6.ff.f(2000), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.1.100"), 3, true, z7.t_2.d, null);
        PlotterModel shipmodulModel = new PlotterModel("shipmodul", "shipmodul", SourceKind.GATEWAY, "ShipModul MiniPlex", "ShipModul MiniPlex", "MiniPlex-3Wi, MiniPlex-3Wi-N2K, MiniPlex-3E, MiniPlex-3E-N2K", true, g6.ff.f(10110), g6.ff.f(10110), z7.t_2.d, null, g6.ff.f("10.0.0.1"), 3, true, z7.t_2.d, null);
        PlotterModel velaNavegaModel = new PlotterModel("vela-navega", "vela_navega", SourceKind.GATEWAY, "Vela-Navega", "Vela-Navega", "Nme3Pro, Nmea4Wifi, Nmea3Wifi, Nmea2Wifi, N2K0183", true, g6.ff.f(10110), g6.ff.f(2000), z7.t_2.d, null, g6.ff.f("192.168.4.1"), 3, true, z7.t_2.d, null);
        // The only entry that passes 2 as the integer argument; all others pass 3.
        PlotterModel brookhouseModel = new PlotterModel("brookhouse", "brookhouse", SourceKind.GATEWAY, "Brookhouse iMux", "Brookhouse iMux", "iMux, iMux MK3", true, g6.ff.g(new Integer[]{2000, 10110}), z7.t_2.d, z7.t_2.d, null, g6.ff.g(new String[]{"169.254.1.1", "192.168.1.99"}), 2, false, z7.t_2.d, null);
        PlotterModel hatlabsModel = new PlotterModel("hatlabs", "hatlabs", SourceKind.GATEWAY, "Hat Labs SH-wg", "Hat Labs SH-wg", "SH-wg", true, g6.ff.f(2222), g6.ff.f(2000), z7.t_2.d, null, z7.t_2.d, 3, false, z7.t_2.d, null);
        PlotterModel vesperModel = new PlotterModel("vesper", "vesper", SourceKind.AIS, "Vesper \u00b7 Garmin Cortex", "Vesper \u00b7 Garmin Cortex", "Cortex M1, Cortex V1, XB-8000 \u00b7 Garmin Signal VHF", true, g6.ff.f(39150), z7.t_2.d, z7.t_2.d, null, g6.ff.g(new String[]{"10.1.1.1", "192.168.15.1"}), 3, true, z7.t_2.d, null);
        PlotterModel emtrakModel = new PlotterModel("emtrak", "emtrak", SourceKind.AIS, "em-trak", "em-trak", "B922, B924, B952, B954", true, g6.ff.f(5000), z7.t_2.d, z7.t_2.d, null, g6.ff.f("192.168.2.1"), 3, true, z7.t_2.d, null);
        PlotterModel digitalYachtAisModel = new PlotterModel("digital-yacht-ais", "digital_yacht", SourceKind.AIS, "Digital Yacht AIS", "Digital Yacht", "AIT5000, AIT3000, iAIS", true, g6.ff.f(2000), g6.ff.f(2000), z7.t_2.d, null, g6.ff.g(new String[]{"192.168.1.1", "169.254.1.1"}), 3, true, z7.t_2.d, null);
        // The only model with a path string and a port list in the tenth argument.
        PlotterModel signalkModel = new PlotterModel("signalk", "signalk", SourceKind.DIY, "OpenPlotter \u00b7 Signal K", "OpenPlotter \u00b7 Signal K", "OpenPlotter, Signal K Server", true, g6.ff.f(10110), z7.t_2.d, g6.ff.g(new Integer[]{3000, 80}), "/signalk/v1/stream", g6.ff.f("10.10.10.1"), 3, false, z7.t_2.d, null);
        // This order fixes the iteration order for findDevice and for any caller that walks
        // devices.
        devices = g6.ff.g(new PlotterModel[]{bandgModel, simradModel, lowranceModel, raymarineModel, garminModel, furunoModel, olderModel, yachtDevicesModel, actisenseModel, digitalYachtModel, quarkElecModel, shipmodulModel, velaNavegaModel, brookhouseModel, hatlabsModel, vesperModel, emtrakModel, digitalYachtAisModel, signalkModel});
        ports = g6.ff.g(new Integer[]{10110, 2000, 1456, 39150, 60001, 60002, 60003, 5000, 2222});
        nmeaPorts = g6.ff.g(new Integer[]{10110, 2000, 60001, 60002, 60003});
        signalkPorts = g6.ff.g(new Integer[]{3000, 80});
    }
    
    // region Helpers
    
    public static PlotterModel findDevice(String str) {
        // Linear scan for an exact, case-sensitive slug match that returns the first hit. No
        // match, or a null str, leaves next null, so the method returns null. Example: "garmin"
        // stops at the fifth entry, while "Garmin" finds nothing.
        Object next;
        Iterator it = devices.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((PlotterModel) next).slug.equals(str)) {
                    break;
                }
            } else {
                // Reached only once the iterator is exhausted, so null marks a slug that is not in
                // the catalog.
                next = null;
                break;
            }
        }
        return (PlotterModel) next;
    }
    
    /** Stránka zařízení: /plotters, pro jiný jazyk než en /{lang}/plotters; slug jako kotva. */
    public static String buildUrl(String str, String slug) {
        String strK;
        // str must be non-null because equals is called on it. Only the exact code "en" omits the
        // language path segment, so "EN" still gets one.
        if (str.equals("en")) {
            strK = "https://marine-app.example/plotters";
        } else {
            strK = "https://marine-app.example/" + str + "/plotters";
        }
        // A null slug adds an empty suffix instead of a lone "#". For example, ("de", "garmin")
        // passes the base with the de path segment and "#garmin" to y_2.l.
        return androidx.fragment.app.y_2.l(strK, slug != null ? "#".concat(slug) : "");
    }
}
