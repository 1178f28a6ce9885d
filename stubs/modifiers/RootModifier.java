// Stand-in for Compose UI's Modifier.Companion under the readable name modifiers.RootModifier.
package modifiers;

public final class RootModifier {
    public static final g1.r_2 empty = g1.o.a;

    private RootModifier() {
    }
}
