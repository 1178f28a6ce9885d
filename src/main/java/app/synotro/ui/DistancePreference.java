/*
 * Keeps a nullable distance in a holder built by u0.w_2.v from the initial value, and copies each
 * set into SharedPreferences under "nm".
 */
package app.synotro.ui;

import android.content.SharedPreferences;

public final class DistancePreference {
    public final u0.e1_2 distance$delegate;
    public final SharedPreferences prefs;

    public DistancePreference(SharedPreferences prefs, Double initial) {
        this.prefs = prefs;
        this.distance$delegate = u0.w_2.v(initial);
    }

    public final Double getDistance() {
        return (Double) this.distance$delegate.getValue();
    }

    public final void setDistance(Double value) {
        // The in-memory value is set first, so a null prefs or a failed write still leaves it
        // updated.
        this.distance$delegate.setValue(value);
        try {
            SharedPreferences sharedPreferences = this.prefs;
            SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            Double d = value;
            // Null is stored as 0.0, and the double narrows to float, so 1.1 reads back as about
            // 1.1000000238.
            SharedPreferences.Editor editor2 = editor != null ? editor.putFloat("nm", (float) (d != null ? d.doubleValue() : 0.0d)) : null;
            if (editor2 != null) {
                editor2.apply();
            }
        } catch (Throwable t) {
            g6.ye.a(t);
        }
    }
}
