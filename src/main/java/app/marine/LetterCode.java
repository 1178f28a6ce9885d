/*
 * Two constants, each holding its own name as its code string.
 */
package app.marine;

public enum LetterCode {
    A("A"),
    B("B");

    public final String code;

    LetterCode(String code) {
        this.code = code;
    }
}
