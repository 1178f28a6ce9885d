/*
 * Callback that a caller implements to receive either a Throwable or a TranslatorHub result.
 */
package app.support;

import app.json.TranslatorHub;

public abstract class ThrowableResultCallback {
    public abstract void onError(Throwable error);
    public abstract void onResult(TranslatorHub translatorHub);
}
