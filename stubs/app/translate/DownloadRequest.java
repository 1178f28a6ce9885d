// Stand-in for ML Kit's model download request (model id, URL, hash), obfuscated as app.translate.DownloadRequest.
package app.translate;

import android.net.Uri;

public final class DownloadRequest {

    public final String modelId;
    public final Uri uri;
    public final String hash;

    public DownloadRequest(String modelId, Uri uri, String hash) {
        this.modelId = modelId;
        this.uri = uri;
        this.hash = hash;
    }

    @Override
    public String toString() {
        return modelId + " " + uri + " #" + hash;
    }
}
