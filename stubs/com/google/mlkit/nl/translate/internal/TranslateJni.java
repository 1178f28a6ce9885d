// Stand-in for ML Kit Translate's TranslateJni, the on-device translation engine.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.atomic.AtomicInteger;

import translate.ModelLoader;

/**
 * NOT A TRANSLATOR. No served package can translate, so this engine hands every text back
 * untranslated. It keeps the model loader it was given (models are reported from the files the
 * app has stored) and the count of translators using it.
 */
public class TranslateJni {

    /** Translators holding this engine. */
    public final AtomicInteger b = new AtomicInteger();
    /** The model files' loader. */
    public final ModelLoader d;

    public TranslateJni(ModelLoader loader) {
        this.d = loader;
    }

    /** The text as it came: no translation happens here. */
    public String translate(String text) {
        return text;
    }
}
