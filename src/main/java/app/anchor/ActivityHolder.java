/*
 * Holds one MainActivity reference, fixed at construction in a final field.
 */
package app.anchor;

import com.soldano.renlenor.phone.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
