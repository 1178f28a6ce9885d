package app.garmin.charts;

/**
 * Where the profile-install steps report their results: post hands a result code (and the error
 * or detail that goes with it) to the receiver's reportResult.
 */
public interface ResultDispatcher {
    void reportResult(int code, Object payload);

    default void post(int code, Object payload) {
        reportResult(code, payload);
    }
}
