/*
 * Drives the consent screen and the map from a fresh install under Robolectric. The terms and
 * privacy links are tapped by walking the composed node tree with tapLink. webView then finds the
 * opened page among the composer's slots by reflection, so its loaded URL can be checked against
 * the bundled asset. A second test opens a place's page and unfolds its sources line to reach the
 * licences page.
 */
package app.synotro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.Screen;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r0.MaterialNode;

/** The terms and privacy pages that the consent screen's links open, and the map's licences page, show the bundled documents. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocsTest {
    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    @Test
    public void theConsentLinksOpenTheBundledTermsAndPrivacyPages() throws Exception {
        // Each pair holds a link tag and the page heading; the tag also names the asset file.
        String[][] docs = {{"terms", "Terms of Use"}, {"privacy", "Privacy Policy"}};
        for (String[] doc : docs) {
            // The activity is launched again for each document, so each link is tapped from the
            // consent screen.
            MainActivity activity = Screen.launch("tab", "ANCHOR");
            u0.p_2 composer = Screen.composer(activity);
            // The tag is the assertion message, since tapLink gives only false when no link
            // carries it.
            assertTrue(doc[0], tapLink(composer, composer.roots(), doc[0]));
            List<String> shown = Screen.shown(activity);
            // The missing accept button shows that the page has replaced the consent screen.
            assertTrue(shown.toString(), shown.contains(doc[1]) && !shown.contains("Accept and continue"));

            WebView page = webView(Screen.composer(activity));
            assertNotNull(page);
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals("file:///android_asset/legal/en/" + doc[0] + ".html", url);
            // Stripping the scheme prefix leaves a path such as legal/en/terms.html, which the
            // asset manager opens.
            try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + doc[1] + "</h1>"));
            }
        }
    }

    @Test
    public void aPlacesSourcesOpenTheLicencesPage() throws Exception {
        MainActivity activity = Screen.launch("tab", "MAP");
        // Consent is accepted first so that the map's pages can be reached.
        Screen.accept(activity);
        // The points page's search leads to a place's page.
        new EventDispatcher(activity.getViewModel().store, 2).a();
        Screen.tap(activity, "Cowes Yacht Haven");
        // The sources line unfolds the details with the licences link.
        Screen.tap(activity, "Sources: EMODnet \u00b7 OpenStreetMap \u00b7 Open-Meteo");
        Screen.tap(activity, "Licences");
        List<String> shown = Screen.shown(activity);
        // The licence text can arrive late, so the list is read again up to 100 times at 20 ms
        // intervals, about two seconds in all.
        for (int i = 0; i < 100 && !shown.toString().contains("Apache License 2.0"); i++) {
            Thread.sleep(20);
            shown = Screen.shown(activity);
        }
        // The licence line is looked for in the joined text because it may sit inside a longer
        // element.
        assertTrue(shown.toString(), shown.contains("Licences") && shown.toString().contains("OkHttp and Okio (Square): Apache License 2.0"));
    }

    /** Taps the link with the tag inside a text, as a finger on the underlined words would. */
    private static boolean tapLink(u0.p_2 composer, List<Object> nodes, String tag) {
        // The search is depth first, and each node is checked before its children.
        for (Object node : nodes) {
            // Only a MaterialNode whose value is a q2.g_2 is searched, through each entry of that
            // value's a list.
            if (node instanceof MaterialNode && ((MaterialNode) node).value instanceof q2.g_2) {
                for (q2.e_2 range : ((q2.g_2) ((MaterialNode) node).value).a) {
                    if (range.a instanceof q2.l_2 && ((q2.l_2) range.a).a.equals(tag)) {
                        ((q2.l_2) range.a).c.onLinkClicked((q2.l_2) range.a);
                        // The search stops at the first match, so a tag that appears twice is
                        // tapped once.
                        return true;
                    }
                }
            }
            if (tapLink(composer, composer.children(node), tag)) {
                return true;
            }
        }
        // Returning false once the whole tree has been searched lets the caller's assertion fail
        // with the tag.
        return false;
    }

    private static WebView webView(u0.p_2 composer) throws Exception {
        // The slots field is read by reflection, and setAccessible allows the read even if the
        // field is not public.
        Field slots = u0.x1_2.class.getDeclaredField("slots");
        slots.setAccessible(true);
        // The slots are scanned in order, and the first WebView found is returned.
        for (Object slot : (Object[]) slots.get(composer.c)) {
            if (slot instanceof WebView) {
                return (WebView) slot;
            }
        }
        // null when no slot holds a WebView, which the caller's assertNotNull reports.
        return null;
    }
}
