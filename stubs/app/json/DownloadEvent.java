// Stand-in for ML Kit Translate's logged event names, obfuscated as app.json.DownloadEvent.
package app.json;

public enum DownloadEvent {
    ON_DEVICE_TRANSLATOR_DOWNLOAD,
    REMOTE_MODEL_IS_DOWNLOADED
}
