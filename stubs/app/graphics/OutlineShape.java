// Stand-in for Compose UI graphics' Shape under an invented name (the obfuscated n1.k0_2 extends it).
package app.graphics;

public interface OutlineShape {
}
