/*
 * Builds the app's line icons from SVG path strings through createIcon. It adds each stroke string
 * as an outlined path with no fill, then adds one optional string as a filled path with no
 * outline, and returns builder.b(). Static fields and static blocks run in the order they appear,
 * so every icon below is built once during class initialisation.
 */
package app.synotro.ui;

import n1.m0_2;
import n1.r_2;
import t1.e_2;
import t1.f_2;
import t1.h0_2;

/**
 * Библиотека монохромных linear-icon'ов.
 *
 * Все иконы нарисованы на viewport 24×24: контуры — stroke 2, round-cap,
 * без fills; необязательный дополнительный путь заливается.
 */
public abstract class Icons {
    /**
     * strokePathsData may be empty, which gives an icon that has at most the fill path. A null
     * array throws when the loop starts.
     */
    public static f_2 createIcon(String name, String[] strokePathsData, String fillPathsData) {
        // Every path string below assumes this 24-unit square, so the point 12,12 is its centre.
        e_2 builder = new e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        for (String pathData : strokePathsData) {
            // Stroke paths get a null fill and a stroke width of 2.0F. A line at x=22 therefore
            // covers 21 to 23 across its width, which keeps shapes drawn up to 22 inside the
            // square.
            e_2.a(builder, h0_2.a(pathData), null, new m0_2(r_2.c), 2.0F, 1, 1, 15454);
        }
        // The fill path is added after every stroke path, so it is always last in the builder.
        // HEADING, PLAY and STOP pass the same string for both, so their shape is outlined and
        // also filled.
        if (fillPathsData != null) {
            // Here the fill is set and the stroke is null with width 0, so this path adds no
            // outline of its own.
            e_2.a(builder, h0_2.a(fillPathsData), new m0_2(r_2.c), null, 0.0F, 0, 0, 16374);
        }
        return builder.b();
    }

    /**
     * Three stacked shapes, each 18 units wide from x 3 to 21: a closed diamond spanning y 3 to
     * 13, and two open chevrons spanning y 12 to 17 and 16 to 21.
     */
    public static final f_2 LAYERS = createIcon("layers", new String[]{"M12,3L21,8L12,13L3,8Z", "M3,12L12,17L21,12", "M3,16L12,21L21,16"}, null);

    /**
     * The last string is a full circle of radius 7 around 12,12. m-7,0 moves to 5,12, and two half
     * arcs go to 19,12 and back to 5,12.
     */
    public static final f_2 FOLLOW = createIcon("follow", new String[]{"M12,2L12,5", "M12,19L12,22", "M2,12L5,12", "M19,12L22,12", "M12,12m-7,0a7,7 0,1 0,14,0a7,7 0,1 0,-14,0"}, null);

    /**
     * Uses the same strokes as FOLLOW and adds a filled circle of radius 3.5 at the centre.
     */
    public static final f_2 FOLLOW_ON = createIcon("follow-on", new String[]{"M12,2L12,5", "M12,19L12,22", "M2,12L5,12", "M19,12L22,12", "M12,12m-7,0a7,7 0,1 0,14,0a7,7 0,1 0,-14,0"}, "M12,12m-3.5,0a3.5,3.5 0,1 0,7,0a3.5,3.5 0,1 0,-7,0");

    public static final f_2 HEADING = createIcon("heading", new String[]{"M12,3L18,20L12,16L6,20Z"}, "M12,3L18,20L12,16L6,20Z");

    /**
     * The dot is both a 0.5-unit stroke from y 7.5 to 8 and a filled circle of radius 1 at 12,7.5.
     */
    public static final f_2 INFO = createIcon("info", new String[]{"M12,12m-9,0a9,9 0,1 0,18,0a9,9 0,1 0,-18,0", "M12,11V17", "M12,7.5V8"}, "M12,7.5m-1,0a1,1 0,1 0,2,0a1,1 0,1 0,-2,0");

    public static final f_2 PIN = createIcon("pin", new String[]{"M12,21C12,21 5,14 5,9.5A7,7 0,0 1,19,9.5C19,14 12,21 12,21Z", "M12,9.5m-2.5,0a2.5,2.5 0,1 0,5,0a2.5,2.5 0,1 0,-5,0"}, null);

    public static final f_2 ROUTE = createIcon("route", new String[]{"M6,19m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0", "M18,5m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0", "M8,19H15A3,3 0,0 0,15,13H9A3,3 0,0 1,9,7H16"}, null);

    public static final f_2 GEAR = createIcon("gear", new String[]{"M12,12m-3,0a3,3 0,1 0,6,0a3,3 0,1 0,-6,0", "M12,2V5", "M12,19V22", "M2,12H5", "M19,12H22", "M4.9,4.9L7,7", "M17,17L19.1,19.1", "M4.9,19.1L7,17", "M17,7L19.1,4.9"}, null);

    public static final f_2 MAP = createIcon("map", new String[]{"M3,6L9,3L15,6L21,3V18L15,21L9,18L3,21Z", "M9,3V18", "M15,6V21"}, null);

    public static final f_2 INSTR = createIcon("instr", new String[]{"M4,16A8,8 0,1 1,20,16", "M12,16L16.5,9.5"}, "M12,16m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0");

    public static final f_2 SHIPS = createIcon("ships", new String[]{"M12,12m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0", "M7,7A7,7 0,0 0,7,17", "M17,7A7,7 0,0 1,17,17", "M4,4A11,11 0,0 0,4,20", "M20,4A11,11 0,0 1,20,20"}, null);

    public static final f_2 ANCHOR = createIcon("anchor", new String[]{"M12,5V21", "M8,9H16", "M12,3m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0", "M4,14A8,8 0,0 0,20,14"}, null);

    public static final f_2 WEATHER = createIcon("wx", new String[]{"M7,18H17A4,4 0,0 0,17,10A6,6 0,0 0,6,11A3.5,3.5 0,0 0,7,18Z", "M16,3V4", "M20.5,5.5L19.8,6.2"}, null);

    public static final f_2 PLAY = createIcon("play", new String[]{"M8,5L19,12L8,19Z"}, "M8,5L19,12L8,19Z");

    public static final f_2 PAUSE = createIcon("pause", new String[]{"M8,5V19", "M16,5V19"}, null);

    public static final f_2 CLOSE = createIcon("close", new String[]{"M6,6L18,18", "M18,6L6,18"}, null);

    public static final f_2 EDIT = createIcon("edit", new String[]{"M4,20H8L19,9L15,5L4,16Z", "M13,7L17,11"}, null);

    public static final f_2 SAIL = createIcon("sail", new String[]{"M12,3V18", "M12,4L19,16H12", "M11,6L5,16H11", "M4,19H20"}, null);

    public static final f_2 MOTOR = createIcon("motor", new String[]{"M4,9H14V17H4Z", "M14,11H18L20,9V17L18,15H14", "M7,9V6H11V9"}, null);

    public static final f_2 MIX = createIcon("mix", new String[]{"M12,2L14,8L20,10L14,12L12,18L10,12L4,10L10,8Z"}, null);

    public static final f_2 EYE = createIcon("eye", new String[]{"M2,12C5,6 19,6 22,12C19,18 5,18 2,12Z", "M12,12m-3,0a3,3 0,1 0,6,0a3,3 0,1 0,-6,0"}, null);

    public static final f_2 DOWNLOAD = createIcon("dl", new String[]{"M12,3V15", "M7,10L12,15L17,10", "M5,20H19"}, null);

    public static final f_2 TRASH = createIcon("trash", new String[]{"M4,7H20", "M9,7V4H15V7", "M6,7L7,20H17L18,7"}, null);

    public static final f_2 SEARCH = createIcon("search", new String[]{"M10.5,10.5m-6.5,0a6.5,6.5 0,1 0,13,0a6.5,6.5 0,1 0,-13,0", "M15.5,15.5L21,21"}, null);

    public static final f_2 PLUS = createIcon("plus", new String[]{"M12,5V19", "M5,12H19"}, null);

    public static final f_2 UP = createIcon("up", new String[]{"M6,15L12,9L18,15"}, null);

    public static final f_2 DOWN = createIcon("down", new String[]{"M6,9L12,15L18,9"}, null);

    public static final f_2 CHECK = createIcon("check", new String[]{"M5,12L10,17L19,7"}, null);

    public static final f_2 BACK = createIcon("back", new String[]{"M15,5L8,12L15,19"}, null);

    /**
     * Each h0.01 draws a 0.01-unit horizontal segment. The three marks at x 5, 12 and 19 therefore
     * get their visible size from the stroke width and caps, not from their length.
     */
    public static final f_2 MORE = createIcon("more", new String[]{"M5,12h0.01", "M12,12h0.01", "M19,12h0.01"}, null);

    public static final f_2 FLAG = createIcon("flag", new String[]{"M5,21V4", "M5,4H17L15,8L17,12H5"}, null);

    public static final f_2 ARROW = createIcon("arrow", new String[]{"M12,4V20", "M6,10L12,4L18,10"}, null);

    public static final f_2 STOP = createIcon("stop", new String[]{"M6,6H18V18H6Z"}, "M6,6H18V18H6Z");

    public static final f_2 REFRESH = createIcon("refresh", new String[]{"M20,11A8,8 0,1 0,18,17", "M20,5V11H14"}, null);

    public static final f_2 BELL_OFF = createIcon("belloff", new String[]{"M6,16V11A6,6 0,0 1,16,7", "M18,11V16H6", "M10,20H14", "M4,4L20,20"}, null);

    public static final f_2 NONET = createIcon("nonet", new String[]{"M4.5,10A11,11 0,0 1,19.5,10", "M8,13.5A6,6 0,0 1,16,13.5", "M12,17.5h0.01", "M3,3L21,21"}, null);

    /**
     * The triangle spans 2 to 22 across and 3 to 20 down. The stem from y 10 to 14 and the 0.01
     * dot at y 17 both sit on x=12.
     */
    public static final f_2 WARNING = createIcon("warn", new String[]{"M12,3L22,20H2Z", "M12,10V14", "M12,17h0.01"}, null);

    // Иконка строится, но результат никуда не сохраняется.
    static {
        createIcon("layers3", new String[]{"M12,3L21,8L12,13L3,8Z"}, null);
    }

    public static final f_2 LOCATION = createIcon("loc", new String[]{"M12,2L20,21L12,17L4,21Z"}, null);

    static {
        createIcon("spk", new String[]{"M4,9H8L13,5V19L8,15H4Z", "M17,9L22,14", "M22,9L17,14"}, null);
    }

    static {
        createIcon("ferry", new String[]{"M3,17L5,13H19L21,17", "M7,13V8H17V13", "M10,8V5H14V8", "M3,20C6,18 9,22 12,20C15,18 18,22 21,20"}, null);
    }

    public static final f_2 LEAF = createIcon("leaf", new String[]{"M5,19C5,10 11,5 20,4C19,13 14,19 5,19Z", "M5,19L13,11"}, null);

    public static final f_2 HOUSE = createIcon("house", new String[]{"M4,11L12,4L20,11", "M6,10V20H18V10"}, null);

    public static final f_2 FUEL = createIcon("fuel", new String[]{"M5,21V5A2,2 0,0 1,7,3H13A2,2 0,0 1,15,5V21", "M4,21H16", "M15,9H17A2,2 0,0 1,19,11V17A1.5,1.5 0,0 0,22,17V8L19,5"}, null);

    static {
        createIcon("phone", new String[]{"M5,4H9L11,9L8.5,10.5A11,11 0,0 0,13.5,15.5L15,13L20,15V19A2,2 0,0 1,18,21A16,16 0,0 1,3,6A2,2 0,0 1,5,4Z"}, null);
    }

    public static final f_2 HELP = createIcon("help", new String[]{"M12,12m-9,0a9,9 0,1 0,18,0a9,9 0,1 0,-18,0", "M9.5,9.5A2.5,2.5 0,1 1,13,11.8C12.4,12.1 12,12.6 12,13.3V14", "M12,17h0.01"}, null);

    public static final f_2 WIND = createIcon("wind", new String[]{"M3,9H14A3,3 0,1 0,11,6", "M3,15H18A3,3 0,1 1,15,18", "M3,12H9"}, null);

    public static final f_2 TACK = createIcon("tack", new String[]{"M6,21L14,15L8,10L16,3"}, null);

    public static final f_2 WAVES = createIcon("waves", new String[]{"M2,9C5,7 7,11 10,9C13,7 15,11 18,9C20,8 21,8 22,9", "M2,15C5,13 7,17 10,15C13,13 15,17 18,15C20,14 21,14 22,15"}, null);

    public static final f_2 MOUNT = createIcon("mount", new String[]{"M2,20L9,7L13,13L16,9L22,20Z"}, null);

    public static final f_2 UMBRELLA = createIcon("umbrella", new String[]{"M3,12A9,9 0,0 1,21,12Z", "M12,12V20A2,2 0,0 1,8,20"}, null);

    static {
        createIcon("minus", new String[]{"M5,12H19"}, null);
    }

    /**
     * ZOOM_IN and ZOOM_OUT reuse SEARCH's circle of radius 6.5 at 10.5,10.5 and its handle to
     * 21,21. The bar spans 7.5 to 13.5, which is three units each side of the centre, and ZOOM_IN
     * adds the matching vertical bar.
     */
    public static final f_2 ZOOM_IN = createIcon("zin", new String[]{"M10.5,10.5m-6.5,0a6.5,6.5 0,1 0,13,0a6.5,6.5 0,1 0,-13,0", "M15.5,15.5L21,21", "M7.5,10.5H13.5", "M10.5,7.5V13.5"}, null);

    public static final f_2 ZOOM_OUT = createIcon("zout", new String[]{"M10.5,10.5m-6.5,0a6.5,6.5 0,1 0,13,0a6.5,6.5 0,1 0,-13,0", "M15.5,15.5L21,21", "M7.5,10.5H13.5"}, null);

    static {
        createIcon("radio", new String[]{"M12,12m-2,0a2,2 0,1 0,4,0a2,2 0,1 0,-4,0", "M8,8A6,6 0,0 0,8,16", "M16,8A6,6 0,0 1,16,16"}, null);
    }
}
