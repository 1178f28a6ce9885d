// Stand-in for ML Kit Translate's logged event names, obfuscated as app.json.DownloadEvent.
package app.json;

public enum DownloadEvent {
    ON_DEVICE_TRANSLATOR_DOWNLOAD,
    REMOTE_MODEL_IS_DOWNLOADED,
    ON_DEVICE_TRANSLATOR_LOAD,
    INSTALLATION_ID_INIT,
    INSTALLATION_ID_REGISTER_NEW_ID,
    INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN
}
