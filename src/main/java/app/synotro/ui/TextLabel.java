/*
 * Immutable holder for label text, a bold flag, an m1.c_2 and three long values, all set once by
 * the constructor; equals is Object's identity comparison since it is not overridden.
 */
package app.synotro.ui;

public final class TextLabel {
   public final long backgroundColor;
   public final boolean bold;
   public final long color;
   public final m1.c_2 shadow;
   public final long shadowOffset;
   public final String text;

   public TextLabel(String text, long color, long backgroundColor, boolean bold, m1.c_2 shadow, long shadowOffset) {
      this.text = text;
      this.color = color;
      this.backgroundColor = backgroundColor;
      this.bold = bold;
      this.shadow = shadow;
      this.shadowOffset = shadowOffset;
   }
}
