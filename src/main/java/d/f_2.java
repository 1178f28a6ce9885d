package d;

import android.view.ViewGroup;

/** Shared constants of the activity's content setup. */
public final class f_2 {
    /** Layout params of the activity's compose content view: wrap content both ways. */
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private f_2() {
    }
}
