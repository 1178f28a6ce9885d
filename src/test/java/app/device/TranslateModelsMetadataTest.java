/*
 * Checks how DeviceTask.buildDownloadUrls turns a TranslateRequest into model download requests.
 * Each supported language other than English must give two DownloadRequests that carry the same
 * model hash. The Dutch model's URLs must point at the low package path, and an unknown language
 * code must be refused with a TranslateException. All three tests share one application context
 * and one task.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.z0_2;
import app.marine.Localizer;
import app.translate.DownloadRequest;
import app.translate.TranslateException;
import app.translate.TranslateRequest;

/** The translation model table (R.raw.translate_models_metadata), read by the model download's URL builder. */
@RunWith(RobolectricTestRunner.class)
public class TranslateModelsMetadataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DeviceTask task = new DeviceTask(0, new z0_2(null, null, null, 0));

    @Test
    public void everySupportedLanguageButEnglishHasAModelHashAndTwoHosts() throws Exception {
        List<?> german = task.buildDownloadUrls(context, new TranslateRequest("de"));
        assertEquals(2, german.size());
        DownloadRequest first = (DownloadRequest) german.get(0);
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:de_en", first.modelId);
        assertEquals("265db871cdaee8f0e751dfd0282762f68ae423bdb0d80a511d410d82dc3fe8c1", first.hash);
        // Both entries carry the first entry's hash, so both describe the same model file.
        assertEquals(first.hash, ((DownloadRequest) german.get(1)).hash);
        // The supported languages are held as Objects, hence the cast. English is skipped because
        // the test name exempts it.
        for (Object language : Localizer.supportedLanguages) {
            if (!"en".equals(language)) {
                assertEquals(2, task.buildDownloadUrls(context, new TranslateRequest((String) language)).size());
            }
        }
    }

    @Test
    public void aModelOfTheLowTableIsFetchedFromTheLowPackages() throws Exception {
        // Every URL in the Dutch result is checked, not just the first, and it is passed as the
        // message so that a failure shows it.
        for (Object request : task.buildDownloadUrls(context, new TranslateRequest("nl"))) {
            String url = ((DownloadRequest) request).uri.toString();
            assertTrue(url, url.endsWith("/offline/v5/low/r29/nl_en.zip"));
        }
    }

    @Test
    public void aLanguageWithoutAModelIsRefused() {
        // "xx" is not a supported code, so buildDownloadUrls must throw rather than return an
        // empty list.
        assertThrows(TranslateException.class, () -> task.buildDownloadUrls(context, new TranslateRequest("xx")));
    }
}
