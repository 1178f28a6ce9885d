// Stand-in for AndroidX core's TypedArrayUtils.obtainAttributes, named app.res.StyledAttributes.
package app.res;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {

    private StyledAttributes() {
    }

    /** The attributes resolved against the theme when there is one, else against the resources alone. */
    public static TypedArray obtain(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
