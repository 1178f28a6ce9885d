package androidx.fragment.app;

import android.content.Context;
import android.hardware.SensorManager;

/**
 * A small holder class merged by R8 (not a fragment class); kind tells what it holds in e and f:
 * <ul>
 * <li>3: an entry of a text field's undo or redo stack: e links to the older entry, f is the value;</li>
 * <li>12: a log event's options (e the direction, f the flag);</li>
 * <li>17: a notification's big-text style: f is the long text;</li>
 * <li>the sensor source of the phone app: e is its SensorManager;</li>
 * <li>the download task around the translate model converter: e is the converter.</li>
 * </ul>
 * The other kinds (13, 23, 25) carry the captured values of lambdas in e and f.
 */
public final class k0_2 {
    private static final int SENSORS = -1;
    private static final int CONVERTER = -2;

    public final int kind;
    public Object e;
    public Object f;

    /** Kinds 12 and 17, set up empty; the flag only tells this constructor apart. */
    public k0_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public k0_2(int kind, Object e, Object f) {
        this.kind = kind;
        this.e = e;
        this.f = f;
    }

    /** The phone app's sensor source (the app is its context). */
    public k0_2(Context app) {
        this.kind = SENSORS;
        this.e = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    /** The download task of the translate model converter. */
    public k0_2(Object converter) {
        this.kind = CONVERTER;
        this.e = converter;
    }
}
