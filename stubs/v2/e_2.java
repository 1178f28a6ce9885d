// Stand-in for Compose UI's DeleteSurroundingTextCommand, obfuscated as v2.e_2.
package v2;

/** Deletes a characters before the selection and b after it. */
public final class e_2 {
    /**
     * Unlike Compose's command, which is an EditCommand that edits the buffer, this stub
     * implements no v2.g_2 and only holds both lengths.
     */
    public final int a;
    public final int b;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 o && o.a == a && o.b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
