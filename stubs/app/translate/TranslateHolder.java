// Stand-in for ML Kit Translate's model download holder, obfuscated as app.translate.TranslateHolder.
package app.translate;

import app.json.ModelRecord;

public final class TranslateHolder {

    public final ModelRecord model;

    public TranslateHolder(ModelRecord model) {
        this.model = model;
    }
}
