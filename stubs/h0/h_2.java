// Stand-in for Compose foundation's text classification context menu item, obfuscated as h0.h_2.
package h0;

import android.view.textclassifier.TextClassification;

public final class h_2 extends b_2 {
    public final TextClassification b;
    /** The index of the remote action, or -1 for the classification itself. */
    public final int c;

    public h_2(Object key, TextClassification classification, int index) {
        super(key);
        this.b = classification;
        this.c = index;
    }
}
