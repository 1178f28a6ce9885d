package app.synotro.ui;

/**
 * A text label of the anchor diagram before placement: its text, the point it is aligned on (x and y
 * float bits packed high and low), size (TextUnit), colour, weight, and where on the text that point
 * sits (alignX/alignY as fractions of the text's width and height).
 */
public final class AnchorLabel {
    public final String text;
    public final long position;
    public final long fontSize;
    public final long color;
    public final boolean bold;
    public final float alignX;
    public final float alignY;

    public AnchorLabel(String text, long position, long fontSize, long color, boolean bold, float alignX, float alignY) {
        this.text = text;
        this.position = position;
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
        this.alignX = alignX;
        this.alignY = alignY;
    }
}
