/*
 * Holds a piece of text, a long selection and the TextClassification made for them, and defines
 * equality, hashing and a readable form over all three. equals compares the selection with
 * q2.o0_2.b and the other two fields with Intrinsics.areEqual. toString prints the selection
 * through q2.o0_2.h.
 */
package app.ui.map;

import android.view.textclassifier.TextClassification;
import kotlin.jvm.internal.Intrinsics;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence charSequence, long selection, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        return Intrinsics.areEqual(this.text, textClassificationResult.text) && q2.o0_2.b(this.selection, textClassificationResult.selection) && Intrinsics.areEqual(this.textClassification, textClassificationResult.textClassification);
    }

    public final int hashCode() {
        // hashCode is called directly on text and textClassification, so both must be non-null.
        // The selection is mixed in by o4.a_2.d after the text hash is multiplied by 31.
        int iMix = o4.a_2.d(this.text.hashCode() * 31, 31, this.selection);
        return this.textClassification.hashCode() + iMix;
    }

    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + q2.o0_2.h(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
