package app.marine;

/**
 * A forecast hour's threshold alert: {@link Wind}, {@link Gust}, {@link Wave} or {@link Period}
 * above (or, for the period, below) its limit.
 */
public abstract class Wind2 {
    Wind2() {
    }
}
