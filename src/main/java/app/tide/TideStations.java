package app.tide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;

import app.data2.ChartRepository;
import app.data2.TideRepository;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.marine.NodeData;

/**
 * Tide data for a place from the chart server ("tide/at"): the tide model's constituents at the
 * place and the nearby port stations with their high and low waters, as
 * {@link MarineForecastParser#parseTideData} reads them. The request goes through the chart
 * regions' connection, so the server set in their settings answers it. An answer is kept 30 minutes
 * for its 0.02° cell, so a GPS wandering about the place asks once.
 */
public final class TideStations {
    private TideStations() {
    }

    /**
     * The data for pos; null without a chart repository, when the server has none, or offline. One
     * caller asks at a time, so the cards that ask at the same fix make one request.
     */
    public static synchronized NodeData loadNearest(LatLon pos) {
        ChartRepository charts = TideRepository.source;
        if (charts == null || pos == null) {
            return null;
        }
        // Kept 30 minutes per 0.02° cell, as TideRepository.loadCurrents keeps the place's hours.
        String key = "tide " + TideRepository.INSTANCE.coordinateKey(pos, 0.02);
        HashMap<Object, Object> kept = TideRepository.INSTANCE.getTidesByKey();
        kotlin.Pair<?, ?> cached;
        synchronized (kept) {
            cached = (kotlin.Pair<?, ?>) kept.get(key);
        }
        if (cached != null && System.currentTimeMillis() - (Long) cached.getFirst() < 1800000L) {
            return (NodeData) cached.getSecond();
        }
        try {
            // Locale.US keeps a decimal point; four places are about 10 m.
            String path = String.format(Locale.US, "tide/at?lat=%.4f&lon=%.4f", pos.lat, pos.lon);
            HttpURLConnection connection = charts.source.openConnection2(path, "https://charts.example/api/");
            try {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                NodeData data = MarineForecastParser.INSTANCE.parseTideData(readAll(connection.getInputStream()));
                if (data != null) {
                    synchronized (kept) {
                        kept.put(key, new kotlin.Pair<>(System.currentTimeMillis(), data));
                    }
                }
                return data;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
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
