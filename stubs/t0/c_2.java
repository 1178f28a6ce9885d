// Stand-in for Compose material3's BadgeTokens, obfuscated as t0.c_2.
package t0;

public final class c_2 {
    /** Size: the small badge's size in dp. */
    public static final float e = 6.0F;

    private c_2() {
    }
}
