package app.dispatch3;

/**
 * What ActionRunner cases 0 and 1 call: a receiver whose no-argument handle() the reference runs.
 */
public interface MeanPoint {
    void handle();
}
