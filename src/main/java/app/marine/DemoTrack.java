package app.marine;

/** The demo loop's simulated boat: where it is, which tack it sails and how many one-second steps have run. */
public final class DemoTrack {
    public LatLon position;
    /** 1 or -1: the side of the wind the boat sails on. */
    public int tack;
    public double step;
}
