// Stand-in for Compose foundation's AndroidWindowInsets, obfuscated as z.k1_2.
package z;

/** One kind of window insets (system bars...), in pixels, as the view last reported them. */
public final class k1_2 implements n1_2 {
    final int type;
    final String name;
    int left;
    int top;
    int right;
    int bottom;

    k1_2(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Takes the insets of this kind from the platform's window insets. */
    void update(android.view.WindowInsets insets) {
        android.graphics.Insets values = insets.getInsets(type);
        left = values.left;
        top = values.top;
        right = values.right;
        bottom = values.bottom;
    }

    @Override
    public int a(c3.c_2 density) {
        return bottom;
    }

    @Override
    public String toString() {
        return name + "(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
