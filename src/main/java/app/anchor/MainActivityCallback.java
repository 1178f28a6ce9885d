package app.anchor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.lifecycle.b1_2;

import app.synotro.ui.PermissionSet;
import app.marine.Localizer;
import app.renlenor.tasks.RefreshTask;

import com.soldano.renlenor.phone.MainActivity;

import g6.ye;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Result and failure callbacks for {@link MainActivity}.
 *
 * <p>The {@code kind} field selects which handler runs:
 * <ul>
 *   <li>{@code 1} — permission results: refreshes the stored permission state.</li>
 *   <li>{@code 2} — background-location result: opens the app-details settings page when the
 *       permission was denied and no rationale can be shown.</li>
 *   <li>{@code 3} — document-creation result: exports the pending file, or cleans up.</li>
 *   <li>any other value — opens the chosen URI.</li>
 * </ul>
 */
public final class MainActivityCallback implements l6.e_2, f.b_2 {

    /** Selects which handler body this instance runs. */
    public final int kind;

    public final MainActivity activity;

    /**
     * Constructs a callback for the given activity and handler kind.
     *
     * @param activity the owning activity
     * @param kind the handler to run: {@code 1} = permission results,
     *             {@code 2} = background-location result,
     *             {@code 3} = document-creation result,
     *             other = open the chosen URI
     */
    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The expected result type depends on kind. Kind 1 ignores it. Kind 2 needs a non-null
     * Boolean, because unboxing null throws. Kind 3 and any other kind take a Uri that may be
     * null.
     */
    @Override
    public void a(Object result) {
        switch (kind) {
            case 1: {
                applyPermissionResult(activity);
                break;
            }
            case 2: {
                Boolean granted = (Boolean) result;
                onBackgroundLocationResult(granted.booleanValue(), activity);
                break;
            }
            case 3: {
                Uri uri = (Uri) result;
                onExportDocumentResult(uri, activity);
                break;
            }
            default: {
                Uri uri = (Uri) result;
                // A null Uri means nothing was chosen, so no import runs.
                if (uri != null) activity.importFile(uri);
                break;
            }
        }
    }

    /**
     * Every failure opens the store, whatever the kind.
     */
    @Override
    public void onFailure(Exception e) {
        activity.openStore();
    }

    /**
     * Refreshes the stored permission state after a permission request.
     *
     * <p>On the first result, the location intro is shown when location is still not granted.
     *
     * @param activity the owning activity
     */
    private static void applyPermissionResult(MainActivity activity) {
        // Re-register the "ui" client.
        AppBootstrap.container().positionFlow.removeUiTag("ui");
        AppBootstrap.container().positionFlow.addUiTag("ui");

        PermissionSet permissionSet = activity.readPermissionState();
        activity.permissionState.setValue(permissionSet);

        // This reads back the value stored just above, so the check sees the freshly read
        // permission state.
        if (activity.requestPending
                && !((PermissionSet) activity.permissionState.getValue()).location
                && !activity.shouldShowLocationRationale()) {
            activity.permissionPrompt.setValue(OnboardingStep.LOC_INTRO);
        }
        // The flag is cleared whether or not the intro was shown. Only the first result after the
        // flag is set can show it.
        activity.requestPending = false;
    }

    /**
     * Handles the background-location permission result.
     *
     * <p>If the permission was denied and the system will not show a rationale again, the
     * app-details settings page is opened. The stored permission state is refreshed in any case.
     *
     * @param granted  whether background-location was granted
     * @param activity the owning activity
     */
    private static void onBackgroundLocationResult(boolean granted, MainActivity activity) {
        // The background-location permission exists only from API 29. Below that, a denial opens
        // nothing. When the permission is denied and no rationale will be shown, the settings page
        // is the only place left to grant it.
        if (!granted && Build.VERSION.SDK_INT >= 29
                && !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivitySafely(intent);
        }

        PermissionSet permissionSet = activity.readPermissionState();
        activity.permissionState.setValue(permissionSet);
    }

    /**
     * Writes the pending export file to the document chosen by the user, or cleans up.
     *
     * <p>The pending file path is read from the view-model's saved state and then cleared. If
     * either the document or the file is missing, the file is deleted, the created document is
     * removed and an error is shown.
     *
     * @param uri      the created document URI, or null if the user cancelled
     * @param activity the owning activity
     */
    private static void onExportDocumentResult(Uri uri, MainActivity activity) {
        File exportedTempFile;
        // Read the pending file path from the saved state; a value of the wrong type is dropped.
        b1_2 saved = activity.getViewModel().savedState.b;
        LinkedHashMap regular = (LinkedHashMap) saved.d;
        LinkedHashMap flows = (LinkedHashMap) saved.g;
        Object value;
        try {
            // A non-null flow value takes precedence, and the regular map is the fallback. A value
            // of the wrong type under "pending" is removed from all three maps, so it cannot fail
            // the same way again.
            kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) flows.get("pending");
            if (flow != null) {
                value = flow.getValue();
                if (value == null) {
                    value = regular.get("pending");
                }
            } else {
                value = regular.get("pending");
            }
        } catch (ClassCastException e) {
            regular.remove("pending");
            ((LinkedHashMap) saved.f).remove("pending");
            flows.remove("pending");
            value = null;
        }
        String deleteMe = (String) value;
        exportedTempFile = (deleteMe != null) ? new File(deleteMe) : null;
        // A path that no longer names a regular file is treated as missing.
        if (exportedTempFile == null || !exportedTempFile.isFile()) exportedTempFile = null;

        // The pending export is cleared before any copy starts, so a repeated result cannot reuse
        // the same file.
        activity.getViewModel().savePendingPath(null);
        // The temp file is deleted here only on the failure path. When both are present, it is
        // handed to RefreshTask.
        if (uri != null && exportedTempFile != null) {
            v8.a0_2.u(
                    androidx.lifecycle.t0_2.g(activity),
                    null,
                    null,
                    new RefreshTask(activity, exportedTempFile, uri, null, 17),
                    3
            );
        } else {
            // A failure from deleteDocument is ignored and the toast still shows. A cancel with no
            // created document shows nothing.
            if (exportedTempFile != null) exportedTempFile.delete();
            if (uri != null) {
                try {
                    DocumentsContract.deleteDocument(activity.getContentResolver(), uri);
                } catch (Throwable th) {
                    ye.a(th);
                }
                activity.showToast(Localizer.getString("core.data.err_export"));
            }
        }
    }
}
