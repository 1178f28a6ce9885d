// Stand-in for Compose UI's Modifier.Companion under the readable name ui.ModifierRoot.
package ui;

public interface ModifierRoot extends g1.r_2 {
    ModifierRoot INSTANCE = g1.o.a;
}
