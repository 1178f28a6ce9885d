// Stand-in for MapLibre's OfflineManager: keeps the ambient cache limit; nothing is cached.
package org.maplibre.android.offline;

import android.content.Context;

public final class OfflineManager {

    public static final Companion Companion = new Companion();

    private static OfflineManager instance;

    private long maximumAmbientCacheSize;

    private OfflineManager() {
    }

    public void setMaximumAmbientCacheSize(long size, FileSourceCallback callback) {
        // onSuccess runs at once and no cache is resized; MapLibre resizes the cache before
        // calling back.
        this.maximumAmbientCacheSize = size;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public interface FileSourceCallback {

        void onSuccess();

        void onError(String message);
    }

    public static final class Companion {

        private Companion() {
        }

        public synchronized OfflineManager getInstance(Context context) {
            if (instance == null) {
                instance = new OfflineManager();
            }
            return instance;
        }
    }
}
