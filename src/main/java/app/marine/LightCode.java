/*
 * Value describing a light as parsed parts: a character code, a group, optional morse text, a list
 * of colours and an optional period, with field-wise equality. CHARACTERS and COLOURS list the
 * known abbreviations.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LightCode {
    /**
     * Every code that contains another code is listed before it, such as LFl before Fl and F, and
     * IVQ before VQ and Q, so a first-match scan in this order picks the longest code.
     */
    public static final List CHARACTERS = g6.ff.g(new String[]{"LFl", "IVQ", "IUQ", "VQ", "UQ", "IQ", "Iso", "Fl", "Oc", "Mo", "Al", "Q", "F"});
    public static final List COLOURS = g6.ff.g(new String[]{"Bu", "Or", "R", "G", "W", "Y", "V"});

    public final String character;

    /**
     * Declared as Object, though the constructor only accepts a List.
     */
    public final Object group;

    public final String morse;

    public final ArrayList colours;

    public final Double periodS;

    public LightCode(String character, List group, String morse, ArrayList colours, Double periodS) {
        this.character = character;
        this.group = group;
        this.morse = morse;
        this.colours = colours;
        this.periodS = periodS;
    }

    /**
     * character, group and colours are compared with equals and must be non-null; morse and
     * periodS may be null, and two nulls match.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LightCode) {
                LightCode that = (LightCode) other;
                if (this.character.equals(that.character) && this.group.equals(that.group) && Intrinsics.areEqual(this.morse, that.morse)
                        && this.colours.equals(that.colours) && Intrinsics.areEqual((Object) this.periodS, that.periodS)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same five fields as equals and counts a null morse or periodS as 0, so equal values
     * hash alike.
     */
    public final int hashCode() {
        int hash = this.character.hashCode() * 31;
        int hash1 = (this.group.hashCode() + hash) * 31;
        String morse = this.morse;
        int hash2 = (hash1 + (morse == null ? 0 : morse.hashCode())) * 31;
        int hash3 = (this.colours.hashCode() + hash2) * 31;
        Double periodS = this.periodS;
        return hash3 + (periodS != null ? periodS.hashCode() : 0);
    }

    public final String toString() {
        return "LightCode(character=" + this.character + ", group=" + this.group + ", morse=" + this.morse + ", colours=" + this.colours + ", periodS=" + this.periodS + ")";
    }
}
