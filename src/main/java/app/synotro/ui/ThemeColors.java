/*
 * Static constants set once during class initialization; the three longs come from n1.g0_2.e
 * applied to fixed literals, and stability is always 0.
 */
package app.synotro.ui;

public abstract class ThemeColors {
   public static final int stability;
   public static final long accent;
   public static final long highlight;
   public static final long muted;

   static {
      stability = 0;
      accent = n1.g0_2.e(4281572951L);
      highlight = n1.g0_2.e(4293757985L);
      muted = n1.g0_2.e(4292424499L);
   }
}
