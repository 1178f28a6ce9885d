// Stand-in for Compose foundation's text classification result, obfuscated as app.ui.map.j0_2.
package app.ui.map;

import android.view.textclassifier.TextClassification;

public final class j0_2 {
    public final CharSequence a;
    /** The classified range (a packed TextRange). */
    public final long b;
    public final TextClassification c;

    public j0_2(CharSequence text, long range, TextClassification classification) {
        this.a = text;
        this.b = range;
        this.c = classification;
    }
}
