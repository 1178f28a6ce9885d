/*
 * One piece of text with a warn flag; two parts are equal only when both the text and the flag
 * match.
 */
package app.marine;

public final class TextPart {

    public final java.lang.String text;
    public final boolean warn;

    public TextPart(java.lang.String text, boolean warn) {
        // A null text is rejected with an exception before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.warn = warn;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.marine.TextPart)) {
            return false;
        }
        app.marine.TextPart other = (app.marine.TextPart) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(text, other.text) && warn == other.warn;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 plus the flag's hash, which is 1231 for true and 1237 for false;
        // the + 0 adds nothing.
        return java.lang.Boolean.hashCode(warn) + (text.hashCode() * 31 + 0);
    }

    @Override
    public final java.lang.String toString() {
        // Prints under the label Part rather than the class name.
        return "Part(text=" + this.text + ", warn=" + this.warn + ")";
    }
}
