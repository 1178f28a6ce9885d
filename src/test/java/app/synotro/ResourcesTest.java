/*
 * Runs with a plain Application. It checks that the R.string id and a lookup by name and package
 * resolve to the same text, and that this text is the English "Anchor alarm".
 */
package app.synotro;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt packed are the ones Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void stringsComeFromThePackedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // A mismatch here would mean the generated ids and the resources that were loaded
        // disagree.
        assertEquals(context.getString(R.string.ch_alarm),
                context.getResources().getText(context.getResources()
                        .getIdentifier("ch_alarm", "string", context.getPackageName())).toString());
        assertEquals("Anchor alarm", context.getString(R.string.ch_alarm));
    }
}
