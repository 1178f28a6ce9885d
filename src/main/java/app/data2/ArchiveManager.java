package app.data2;

import app.anchor.WatchHubAction;
import app.marine.Localizer;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The "my data" archive: backups, exports and imports of the app's own files. An import that
 * replaces data writes its job file first, so a run killed half way is resumed at the next start.
 */
public final class ArchiveManager {
    /** The app's files directory; backups live under it in "backups". */
    public final File baseDir;
    public final File cacheDir;
    public final CoroutineScope scope;
    /** Tells whether a watch is connected; an import that replaces data is refused then. */
    public final WatchHubAction watch;
    public final y8.s0_2 state;
    /** The running archive job, kept so that it can be cancelled. */
    public volatile Job job;

    public ArchiveManager(File filesDir, File cacheDir, CoroutineScope scope, WatchHubAction watch) {
        this.baseDir = filesDir;
        this.cacheDir = cacheDir;
        this.scope = scope;
        this.watch = watch;
        // Idle: no working message, nothing to show, no preview, backups or restore yet.
        this.state = new y8.s0_2(new UiState(null, false, null, false, null, null, null, null));
    }

    /** Where an import is staged and where its job file is kept until it is done. */
    public final File importDir() {
        return new File(baseDir, "import");
    }

    /** The job file of an unfinished import; it exists only while one is pending. */
    public final File resumeFile() {
        return new File(importDir(), "pending.json");
    }

    /** The archive of an unfinished import, moved here before its job file is written. */
    public final File stagingFile() {
        return new File(importDir(), "pending.synotro");
    }

    public final boolean isRunning() {
        Job running = job;
        return running != null && running.isActive();
    }

    /** Ends the current run with the localized message of key shown as an error. */
    public final void fail(String key) {
        String text = Localizer.getString(key);
        Object value;
        // Mask 240 keeps preview, backups, regionsAgain and restore and replaces the rest.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, false, text, true, null, null, null, null, 240)));
    }
}
