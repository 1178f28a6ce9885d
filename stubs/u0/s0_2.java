// Stand-in for Compose runtime's MonotonicFrameClock, obfuscated as u0.s0_2: the frame clock a recomposition runner is
// handed (no member of it is called).
package u0;

public interface s0_2 {
}
