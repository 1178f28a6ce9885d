// Stand-in for AndroidX Window's WindowMetricsCalculator, obfuscated as a5.a_2.
package a5;

public final class a_2 {
}
