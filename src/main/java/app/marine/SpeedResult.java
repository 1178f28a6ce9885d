package app.marine;

/**
 * The boat's speed on a heading in knots: over the ground (speed, with the current) and through
 * the water (boatSpeed); tack is the side the wind comes from (negative port, positive
 * starboard, 0 under engine); sample is the weather it was worked out from, if any.
 */
public final class SpeedResult {
    public final double speed;
    public final double boatSpeed;
    public final int tack;
    public final WxSample sample;

    public SpeedResult(double speed, double boatSpeed, int tack, WxSample sample) {
        this.speed = speed;
        this.boatSpeed = boatSpeed;
        this.tack = tack;
        this.sample = sample;
    }
}
