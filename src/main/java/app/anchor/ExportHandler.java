/*
 * Handles two MainActivity callbacks, chosen by which constructor built the instance. For a
 * finished Export, it either shares the file at once, or records the file as the pending path and
 * hands its MIME type and name to the activity's settingsLauncher. A localized error toast is
 * shown if that hand-off throws. As a DisposableEffect body, it writes the flag to the "screen"
 * layer of the app container's positionFlow and returns a CleanupRunnable for disposal.
 */
package app.anchor;

import com.soldano.renlenor.phone.MainActivity;

import app.support.CoroutineResults;

import app.data2.Export;

import app.map.render.CleanupRunnable;

import app.marine.Localizer;

import androidx.compose.runtime.DisposableEffectScope;

import java.io.File;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 delivers a finished export; kind 1 is a DisposableEffect body that sets the "screen" setting while it is shown.
 */
public final class ExportHandler implements Function1 {
    public final boolean flag;
    public final int kind;
    public final MainActivity activity;

    /**
     * Argument order picks the kind: (flag, activity) gives kind 0, while (activity, flag) gives
     * kind 1.
     */
    public ExportHandler(boolean flag, MainActivity activity) {
        this.kind = 0;
        this.flag = flag;
        this.activity = activity;
    }

    public ExportHandler(MainActivity activity, boolean flag) {
        this.kind = 1;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Export e = (Export) p1;
                String mime = e.mime;
                File file = e.file;
                // A true flag shares the file directly; false goes through the launcher flow
                // below.
                if (this.flag) {
                    this.activity.shareFile(file, mime);
                } else {
                    // The pending path is saved before the launch and is not cleared when the
                    // launch throws.
                    this.activity.getViewModel().savePendingPath(file);
                    Object p12;
                    try {
                        f.g_2 launcher = this.activity.settingsLauncher;
                        String name = file.getName();
                        launcher.a(new Pair(mime, name));
                        p12 = Unit.INSTANCE;
                    } catch (Throwable p13) {
                        p12 = CoroutineResults.failure(p13);
                    }
                    // Any Throwable from the launch becomes a failure result and ends in the toast
                    // instead of propagating.
                    if ((p12 instanceof Result.Failure ? ((Result.Failure) p12).exception : null) != null) {
                        this.activity.showToast(Localizer.getString("core.data.err_export"));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p1;
                // Set each time the effect starts; the cleanup turns it off again.
                MainActivity.getAppContainer(this.activity).positionFlow.setLayer("screen", this.flag);
                return new CleanupRunnable(7, this.activity);
            }
        }
    }
}
