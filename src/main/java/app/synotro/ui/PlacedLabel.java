package app.synotro.ui;

import app.geometry.Rect2;

/**
 * A diagram label after placement: its text, size, colour and weight, the padded box it covers and
 * the top-left point its text is drawn at (x and y float bits packed high and low).
 */
public final class PlacedLabel {
    public final String text;
    public final long fontSize;
    public final long color;
    public final boolean bold;
    public final Rect2 bounds;
    public final long position;

    public PlacedLabel(String text, long fontSize, long color, boolean bold, Rect2 bounds, long position) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
        this.bounds = bounds;
        this.position = position;
    }
}
