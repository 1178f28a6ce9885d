// Stand-in for AndroidX core's R.styleable.GradientColor and GradientColorItem, named app.styleable.Styleables: the
// framework attributes in the index order the inflater reads them.
package app.styleable;

public final class Styleables {
    /** startColor, endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY, endX, endY. */
    public static final int[] GRADIENT = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /** color, offset. */
    public static final int[] GRADIENT_ITEM = {android.R.attr.color, android.R.attr.offset};

    private Styleables() {
    }
}
