package app.tide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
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
 * regions' connection, so the server set in their settings answers it.
 */
public final class TideStations {
    private TideStations() {
    }

    /** The data for pos; null without a chart repository, when the server has none, or offline. */
    public static NodeData loadNearest(LatLon pos) {
        ChartRepository charts = TideRepository.source;
        if (charts == null || pos == null) {
            return null;
        }
        try {
            // Locale.US keeps a decimal point; four places are about 10 m.
            String path = String.format(Locale.US, "tide/at?lat=%.4f&lon=%.4f", pos.lat, pos.lon);
            HttpURLConnection connection = charts.source.openConnection2(path, "https://charts.example/api/");
            try {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                return MarineForecastParser.INSTANCE.parseTideData(readAll(connection.getInputStream()));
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
