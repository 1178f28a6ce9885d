/*
 * Checks the text a LocationGate shows in English for a reduced permission, for no permission
 * state and for a denied one, by composing each gate and reading the text of the first root node.
 */
package app.synotro.ui;

import static org.junit.Assert.assertEquals;

import app.marine.Localizer;
import app.marine.LocationPermission;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;

/** The location gate's texts, composed through the Compose stand-in. */
public class LocationGateTest {
    @After
    public void reset() {
        // The override is a static field, so it is cleared after each test to keep the English
        // setting from reaching later tests.
        Localizer.langOverride = null;
    }

    private static String shown(LocationGate gate) {
        // A new composer for each call, so each gate is composed on its own and the first root is
        // that gate's node.
        u0.ComposerImpl composer = new u0.ComposerImpl(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        composer.compose(gate);
        return ((r0.MaterialNode) composer.roots().get(0)).text;
    }

    @Test
    public void theGateNamesTheReasonLocationIsMissing() {
        Localizer.langOverride = "en";
        assertEquals("Precise location is needed",
                shown(new LocationGate(LocationPermission.REDUCED, 0)));
        assertEquals("Location is needed", shown(new LocationGate(null, 0)));
        assertEquals("Location access was denied. Allow it in the settings.",
                shown(new LocationGate(LocationPermission.DENIED, 1)));
    }
}
