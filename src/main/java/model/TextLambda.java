package model;

/**
 * One-argument text lambdas R8 merged into one class. Kind 12 is the warnings card's "no warnings"
 * line for a named area: the text already names the area, so it is the line whatever name it is
 * given.
 */
public final class TextLambda implements l8.c_2 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object e(Object name) {
        switch (this.kind) {
            case 12:
                return this.text;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
