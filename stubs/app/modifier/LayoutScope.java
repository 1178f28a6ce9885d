// Stand-in for Compose UI's Modifier.Companion under the readable name app.modifier.LayoutScope.
package app.modifier;

public interface LayoutScope extends g1.r_2 {
    LayoutScope DEFAULT = g1.o.a;
}
