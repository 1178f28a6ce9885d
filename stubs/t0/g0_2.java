// Stand-in for Compose material3's SwitchTokens, obfuscated as t0.g0_2.
package t0;

/**
 * Only some of the library's switch tokens are declared here; others it has, such as the handle
 * and track sizes, are absent.
 */
public final class g0_2 {
    /** DisabledSelectedHandleColor. */
    public static final j_2 a = j_2.Surface;
    /** DisabledSelectedHandleOpacity. */
    public static final float b = 1.0F;
    /** DisabledSelectedIconColor. */
    public static final j_2 c = j_2.OnSurface;
    /** DisabledSelectedIconOpacity. */
    public static final float d = 0.38F;
    /** DisabledSelectedTrackColor. */
    public static final j_2 e = j_2.OnSurface;
    /** DisabledTrackOpacity. */
    public static final float f = 0.12F;
    /** DisabledUnselectedHandleColor. */
    public static final j_2 g = j_2.OnSurface;
    /** DisabledUnselectedHandleOpacity. */
    public static final float h = 0.38F;
    /** DisabledUnselectedIconColor. */
    public static final j_2 i = j_2.SurfaceContainerHighest;
    /** DisabledUnselectedIconOpacity. */
    public static final float j = 0.38F;
    /** DisabledUnselectedTrackColor. */
    public static final j_2 k = j_2.SurfaceContainerHighest;
    /** DisabledUnselectedTrackOutlineColor. */
    public static final j_2 l = j_2.OnSurface;
    /** SelectedIconColor. */
    public static final j_2 p = j_2.OnPrimaryContainer;
    /** UnselectedIconColor. */
    public static final j_2 w = j_2.SurfaceContainerHighest;

    private g0_2() {
    }
}
