package app.marine;

/**
 * One route search: its settings, mode and weather, the departure time (epoch seconds), the start
 * and goal cells, and the cell window the search may use (minX..maxX, minY..maxY), which
 * RoutePlanner widens when no route is found inside it.
 */
public final class RouteContext {
    public final PassageSettings settings;
    public final PassageMode mode;
    public final WeatherGrid weather;
    public final double epoch;
    public final int sx;
    public final int sy;
    public final int gx;
    public final int gy;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public RouteContext(PassageSettings settings, PassageMode mode, WeatherGrid weather, double epoch, int sx, int sy, int gx, int gy) {
        this.settings = settings;
        this.mode = mode;
        this.weather = weather;
        this.epoch = epoch;
        this.sx = sx;
        this.sy = sy;
        this.gx = gx;
        this.gy = gy;
    }
}
