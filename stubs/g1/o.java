// Stand-in for Compose UI's Modifier.Companion (the empty modifier), obfuscated as g1.o.
package g1;

public final class o implements r_2, modifier.EmptyModifier, ui.LayoutScope, ui.ModifierRoot {
    public static final o a = new o();

    private o() {
    }

    @Override
    public r_2 f(r_2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
