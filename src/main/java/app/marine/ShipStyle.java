package app.marine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The colour classes AIS targets are drawn in, by ship type. The key names the map sprites
 * ("ship_" + key + "_t") and the legend entries ("ship:" + code, label "core.ais.cl_" + code);
 * colorHex is the sprite colour as RRGGBB without '#'.
 */
public enum ShipStyle {
    CARGO("cargo", "2E7D32"),
    TANKER("tanker", "C62828"),
    PASSENGER("passenger", "1565C0"),
    FISHING("fishing", "EF6C00"),
    SAILING("sailing", "6A1B9A"),
    PLEASURE("pleasure", "AD1457"),
    TUG("tug", "00838F"),
    HIGH_SPEED("highspeed", "F9A825"),
    SPECIAL("special", "4E342E"),
    OTHER("other", "546E7A");

    /** Every style, in declaration order. */
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** The same styles as the enum's entries list. */
    public static final z7.e_2 all = new z7.e_2<ShipStyle>(0) {
        @Override
        public int a() {
            return ALL.size();
        }

        @Override
        public ShipStyle get(int index) {
            return (ShipStyle) ALL.get(index);
        }
    };

    public final String key;
    public final String code;
    public final String colorHex;

    ShipStyle(String key, String colorHex) {
        this.key = key;
        this.code = key;
        this.colorHex = colorHex;
    }
}
