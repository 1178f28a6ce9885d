// Stand-in for Compose UI's Modifier.Companion under the readable name ui.LayoutScope.
package ui;

public interface LayoutScope extends g1.r_2 {
    LayoutScope instance = g1.o.a;
    LayoutScope INSTANCE = g1.o.a;
    LayoutScope DEFAULT = g1.o.a;
}
