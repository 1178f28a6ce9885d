// Stand-in for AndroidX Window's WindowInfoTracker decorator, obfuscated as q4.d_2: hands the tracker on unchanged.
package q4;

public final class d_2 {
}
