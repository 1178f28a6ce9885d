// Stand-in for Compose UI's MeasureResult, obfuscated as d2.q0_2.
package d2;

public interface q0_2 {
}
