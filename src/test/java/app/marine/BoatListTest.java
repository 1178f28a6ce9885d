/*
 * Loads the bundled boat list through the app graph's tidesLazy value, which holds a BoatBrands.
 * It checks the item count, the order of the brand groups, the first model's figures and the last
 * model's flags. Robolectric supplies the PhoneApp whose graph does the loading.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.soldano.renlenor.phone.PhoneApp;

/** The boat picker's model list, read from R.raw.boats by the app graph's own loader. */
@RunWith(RobolectricTestRunner.class)
public class BoatListTest {
    @Test
    public void theBundledBoatModelsLoadWithTheirBuildersAndFigures() {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        BoatBrands brands = (BoatBrands) app.graph.tidesLazy.getValue();
        assertEquals(14, brands.items.size());
        // There are only six groups for the 14 items, so several models share a brand, and the
        // groups are kept in this order.
        assertEquals(List.of("Bavaria", "Beneteau", "Jeanneau", "Hallberg-Rassy", "Lagoon", "Fountaine Pajot"),
                brands.groups);

        BoatModel first = (BoatModel) brands.items.get(0);
        assertEquals("Bavaria Cruiser 34", first.displayName());
        assertEquals(10.35, first.lengthM, 1e-9);
        // hullM stays null here while lengthM is set, so the two lengths are kept apart.
        assertNull(first.hullM);
        assertEquals(3.42, first.beamM, 1e-9);
        assertEquals(1.95, first.draftM, 1e-9);
        // The years are kept as text, with an en dash between them.
        assertEquals("2014–2018", first.years);
        assertFalse(first.hasSail);
        assertFalse(first.uncertain);

        // The last model sits in a "|cat" group and carries the "?" mark.
        BoatModel last = (BoatModel) brands.items.get(13);
        assertEquals("Fountaine Pajot Saona 47", last.displayName());
        // Both flags are the reverse of the first model's.
        assertTrue(last.hasSail);
        assertTrue(last.uncertain);
    }
}
