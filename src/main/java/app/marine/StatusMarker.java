package app.marine;

/**
 * Three shared instances, each created once at class load.
 */
public final class StatusMarker extends StatusBase {

     public static final StatusMarker ACTIVE = new StatusMarker();

     public static final StatusMarker PAUSED = new StatusMarker();

     public static final StatusMarker STOPPED = new StatusMarker();

     /** The names the readiness check uses: no service here, connected, service unavailable. */
     public static final StatusMarker NO_SERVICE = ACTIVE, CONNECTED = PAUSED, UNAVAILABLE = STOPPED;
}
