// Stand-in for Compose UI's Density, obfuscated as c3.c_2.
package c3;

/** Pixel density and font scale, with the conversions between dp, sp and pixels. */
public interface c_2 {
    /** density: pixels per dp. */
    float b();

    /** fontScale. */
    float o();
}
