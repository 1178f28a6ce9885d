package androidx.fragment.app;

import android.content.Context;
import android.hardware.SensorManager;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;

/**
 * A small holder class merged by R8 (not a fragment class); kind tells what it holds in e and f:
 * <ul>
 * <li>3: an entry of a text field's undo or redo stack: e links to the older entry, f is the value;</li>
 * <li>12: a log event's options (e the direction, f the flag);</li>
 * <li>17: a notification's big-text style: f is the long text;</li>
 * <li>the sensor source of the phone app: e is its SensorManager, f its rotation-vector sensor once the compass starts;</li>
 * <li>the download task around the translate model converter: e is the converter.</li>
 * </ul>
 * The other kinds (13, 23, 25) carry the captured values of lambdas in e and f: 13 is the refresh of an ML Kit
 * installation token (e the client, f the trace), run by call(); 25 the model download of a translator (e the
 * translator, f the download conditions), run by invoke() when the translator is ready.
 */
public final class k0_2 implements Callable<Boolean>, Function1<l6.m_2<?>, Object> {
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

    /** Kind 13: renews the installation token; true when the client has a renewed one. */
    @Override
    public Boolean call() {
        if (kind != 13) {
            throw new UnsupportedOperationException("k0_2 kind " + kind + " is no task");
        }
        return ((app.json.InstallationClient) e).refresh((app.json.RpcTrace) f);
    }

    /**
     * Kind 25: the translator's models after its ready task completed. The stand-in engine translates without
     * model files, so nothing is downloaded and the models are ready at once; a failed ready task fails this too.
     */
    @Override
    public Object invoke(l6.m_2<?> ready) {
        if (kind != 25) {
            throw new UnsupportedOperationException("k0_2 kind " + kind + " is no continuation");
        }
        if (ready.getException() != null) {
            throw new IllegalStateException(ready.getException());
        }
        return null;
    }
}
