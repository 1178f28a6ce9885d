// Stand-in for Compose UI's Modifier.Companion under the readable name modifier.EmptyModifier.
package modifier;

public interface EmptyModifier extends g1.r_2 {
    EmptyModifier INSTANCE = g1.o.a;
}
