/*
 * Reads the bundled harbour list the way the app does: the raw resource's lines are joined with
 * newlines and handed to CategoryParser, whose d field holds the Harbour rows. A second test feeds
 * the parser inline JSON to show which rows it drops.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.synotro.R;

/** The bundled harbour list, read from R.raw.harbours as the app reads it, through its parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HarbourListTest {
    @Test
    public void theBundledHarboursParseWithTheirKindsAndPositions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String text;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.harbours), StandardCharsets.UTF_8))) {
            text = reader.lines().collect(Collectors.joining("\n"));
        }
        // The d field is read as a list, and each element is cast to Harbour.
        List<?> harbours = (List<?>) CategoryParser.parse(text).d;
        // The bundled file holds eight entries, so changing the resource means updating this count
        // and the first entry's fields.
        assertEquals(8, harbours.size());
        Harbour first = (Harbour) harbours.get(0);
        assertEquals("Port Hercule", first.label);
        assertEquals(HarbourKind.HARBOUR, first.kind);
        assertEquals(43.7347, first.pos.lat, 1e-9);
        assertEquals("12", first.vhf);
        assertFalse(first.inland);
        assertTrue(harbours.stream().anyMatch(h -> ((Harbour) h).inland));
    }

    @Test
    public void rowsOfAnUnknownKindOrWithoutAPositionAreSkipped() throws Exception {
        // Each item is an array of label, kind, latitude and longitude. The unknown kind castle
        // and the null latitude drop the first two rows, while the empty label is kept with named
        // false.
        List<?> harbours = (List<?>) CategoryParser.parse(
                "{\"items\":[[\"A\",\"castle\",1,2],[\"B\",\"marina\",null,2],[\"\",\"anchorage\",1.5,2.5]]}").d;
        assertEquals(1, harbours.size());
        assertFalse(((Harbour) harbours.get(0)).named);
    }
}
