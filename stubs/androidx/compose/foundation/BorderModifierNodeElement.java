// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border).
package androidx.compose.foundation;

/** A border only draws; the element keeps what it was given. */
public final class BorderModifierNodeElement implements g1.r_2 {
    public final float width;
    public final app.graphics.SolidBrush brush;
    public final app.graphics.OutlineShape shape;

    public BorderModifierNodeElement(float width, app.graphics.SolidBrush brush, app.graphics.OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
