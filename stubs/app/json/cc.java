// Stand-in for ML Kit Translate's logged event names, obfuscated as app.json.cc.
package app.json;

public enum cc {
    ON_DEVICE_TRANSLATOR_CREATE
}
