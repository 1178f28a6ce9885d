package app.marine;

/**
 * Three shared instances, each created once at class load.
 */
public final class StatusMarker extends StatusBase {

     public static final StatusMarker ACTIVE = new StatusMarker();

     public static final StatusMarker PAUSED = new StatusMarker();

     public static final StatusMarker STOPPED = new StatusMarker();
}
