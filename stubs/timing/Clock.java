// Stand-in for a datatransport/Firebase Clock, obfuscated as timing.Clock.
package timing;

public interface Clock {

    /** Milliseconds on this clock. */
    long now();
}
