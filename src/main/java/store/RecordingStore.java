package store;

import app.data2.NightCache;
import java.io.File;

/**
 * The recorded nights as the night page deletes them: their directory (the night cache's), how a
 * deleted log goes, and the night open on the page. refresh() rebuilds the night cards from the
 * directory, so a deleted night drops out of the list.
 */
public final class RecordingStore {
    public final File dir;
    public final Settings settings;
    /** The {@link Recording} open on the night page, or null. */
    public final y8.s0_2 selected;
    private final NightCache nights;

    public RecordingStore(NightCache nights, Settings settings) {
        this.nights = nights;
        this.dir = nights.dir;
        this.settings = settings;
        this.selected = y8.h0_2.b(null);
    }

    /** Re-reads the nights directory in the background. */
    public void refresh() {
        nights.startRefresh();
    }

    /** How the store deletes. */
    public static final class Settings {
        /**
         * Whether a deleted log is moved to the directory's trash instead of being removed. The
         * night page deletes for good ("The night log and its track will be deleted").
         */
        public final boolean useTrash;

        public Settings(boolean useTrash) {
            this.useTrash = useTrash;
        }
    }
}
