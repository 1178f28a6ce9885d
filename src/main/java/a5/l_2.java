package a5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

import app.marine.AppState;
import app.marine.ChartRegions;
import app.marine.LatLon;
import app.marine.PackParser;
import app.marine.PinPick;
import app.marine.PolarMarker;

/**
 * Coroutine bodies merged by R8; kind picks the body. Kind 10 is the chart regions' pick job: it
 * asks the chart server what it has at the picked point (a catalogue region, a region made around
 * a point, an offer to make one) and stores the answer with the pick, unless the pick has moved on
 * in the meantime.
 */
public final class l_2 extends e8.j_2 implements l8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new l_2(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((l_2) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(y7.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g6.ye.b(result);
        switch (kind) {
            case 10:
                pickRegion((ChartRegions) first, (LatLon) second);
                return y7.m_2.a;
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }

    /** Looks the point up on the chart server ("map/regions/at") and stores what was found. */
    private static void pickRegion(ChartRegions regions, LatLon pin) {
        PolarMarker found;
        try {
            // Locale.US keeps a decimal point, and four places are about 10 m.
            String path = String.format(Locale.US, "map/regions/at?lat=%.4f&lon=%.4f", pin.lat, pin.lon);
            HttpURLConnection connection = regions.openConnection2(path, "https://charts.example/api/");
            try {
                found = PackParser.parsePackResult(connection.getResponseCode() == 200 ? readAll(connection.getInputStream())
                        : null);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // No answer reads as no region here.
            found = PackParser.parsePackResult(null);
        }
        y8.s0_2 state = regions.state;
        while (true) {
            Object value = state.getValue();
            AppState current = (AppState) value;
            // A newer pick (or none) wins over this answer.
            if (current.pick == null || !current.pick.pin.equals(pin)) {
                return;
            }
            if (state.i(value, AppState.copy(current, null, null, null, null, null, false, null, null, null, false, 0, null,
                    null, null, new PinPick(pin, found), null, 49151))) {
                return;
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
