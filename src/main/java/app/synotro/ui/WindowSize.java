package app.synotro.ui;

/**
 * Local window measurements in dp.
 */
public final class WindowSize {
  /**
   * These constants take no part in the checks below, which use their own thresholds of 600 and
   * 840.
   */
  public static final float COMPACT_BREAKPOINT;
  public static final float MEDIUM_BREAKPOINT;
  public static final float EXPANDED_BREAKPOINT;
  public static final float LARGE_BREAKPOINT;
  public static final float XLARGE_BREAKPOINT;

  static {
    COMPACT_BREAKPOINT = 380f;
    MEDIUM_BREAKPOINT = 700f;
    EXPANDED_BREAKPOINT = 640f;
    LARGE_BREAKPOINT = 720f;
    XLARGE_BREAKPOINT = 1240f;
  }

  public final float widthDp;
  public final float heightDp;

  public WindowSize(float w, float height) {
    widthDp = w;
    heightDp = height;
  }

  /**
   * Checks whether the width falls in the expanded size class.
   */
  public final boolean isExpandedWidth() {
    float f = this.widthDp;
    // Under 600 is compact and under 840 is medium; anything else is expanded. For example,
    // exactly 840 is expanded.
    SizeClass sizeClass = (f < 600.0f) ? SizeClass.COMPACT : (
        (f < 840.0f) ? SizeClass.MEDIUM : SizeClass.EXPANDED);
    return sizeClass == SizeClass.EXPANDED;
  }

  /**
   * Checks whether the width falls in the compact size class, under 600 dp.
   */
  public final boolean isCompact() {
    return this.widthDp < 600.0f;
  }

  /**
   * Checks whether the shorter edge is tablet-sized.
   *
   * @return True for tablet-sized content.
   */
  public final boolean isLargeScreen() {
    // This uses the shorter edge, so a 500 by 900 window is not large.
    return Math.min(widthDp, heightDp) >= 600.0f;
  }

  @Override
  public final boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WindowSize)) {
      return false;
    }
    WindowSize size = (WindowSize) other;
    // Float.compare treats NaN as equal to NaN and -0 as different from 0, which matches
    // Float.hashCode.
    if (Float.compare(widthDp, size.widthDp) != 0) {
      return false;
    }
    return Float.compare(heightDp, size.heightDp) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(widthDp);
    result = ((result * 31) + Float.hashCode(heightDp));
    return result;
  }

  @Override
  public final String toString() {
    return (((("WindowLayout(widthDp=" + this.widthDp) + ", heightDp=")
        + this.heightDp) + ")");
  }
}
