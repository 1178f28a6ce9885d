// Stand-in for Compose material icons (Icons.Filled.*), named app.synotro.ui.AppIcons.
package app.synotro.ui;

/**
 * The icons the cards show. Each is an ImageVector that keeps its name and a 24 x 24 size; the
 * stand-in draws nothing, so no path data is kept.
 */
public final class AppIcons {
    public static final t1.f_2 statusOk = icon("Filled.CheckCircle");
    public static final t1.f_2 statusWarn = icon("Filled.Warning");
    public static final t1.f_2 statusAlert = icon("Filled.Error");
    public static final t1.f_2 ArrowUp = icon("Filled.ArrowUpward");
    public static final t1.f_2 anchorIcon = icon("Filled.Anchor");
    public static final t1.f_2 expandIcon = icon("Filled.ExpandMore");
    public static final t1.f_2 collapseIcon = icon("Filled.ExpandLess");
    public static final t1.f_2 info = icon("Filled.Info");
    public static final t1.f_2 close = icon("Filled.Close");
    public static final t1.f_2 zoomIn = icon("Filled.ZoomIn");
    public static final t1.f_2 zoomOut = icon("Filled.ZoomOut");
    public static final t1.f_2 settings = icon("Filled.Settings");
    public static final t1.f_2 back = icon("AutoMirrored.Filled.ArrowBack");
    public static final t1.f_2 EDIT = icon("Filled.Edit");
    public static final t1.f_2 HEADING = icon("Filled.Navigation");
    public static final t1.f_2 REFRESH = icon("Filled.Refresh");
    public static final t1.f_2 STOP = icon("Filled.Stop");
    public static final t1.f_2 DOWNLOAD = icon("Filled.Download");
    public static final t1.f_2 marina = icon("Filled.DirectionsBoat");
    public static final t1.f_2 play = icon("Filled.PlayArrow");
    public static final t1.f_2 pause = icon("Filled.Pause");
    public static final t1.f_2 LOCATION = icon("Filled.LocationOn");
    public static final t1.f_2 MARKER = icon("Filled.Place");
    public static final t1.f_2 ARROW = icon("AutoMirrored.Filled.ArrowForward");
    /** The passage modes by ordinal: motor, sail, mixed. */
    public static final t1.f_2 firstModeIcon = icon("Filled.DirectionsBoat");
    public static final t1.f_2 secondModeIcon = icon("Filled.Sailing");
    public static final t1.f_2 thirdModeIcon = icon("Filled.SwapHoriz");
    /** The weather-layer tiles: none, wind, gust, wave, current (ARROW) and rain. */
    public static final t1.f_2 HELP = icon("AutoMirrored.Filled.Help");
    public static final t1.f_2 WAVES = icon("Filled.Air");
    public static final t1.f_2 MOUNT = icon("Filled.Storm");
    public static final t1.f_2 FOLLOW = icon("Filled.Waves");
    public static final t1.f_2 UMBRELLA = icon("Filled.Umbrella");
    /** A left chevron; the boat card's model row turns it by 180 degrees to point onwards. */
    public static final t1.f_2 chevron = icon("AutoMirrored.Filled.KeyboardArrowLeft");

    private AppIcons() {
    }

    private static t1.f_2 icon(String name) {
        return new t1.e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
    }
}
