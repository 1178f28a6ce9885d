// Stand-in for Compose UI graphics' Brush under an invented name (the obfuscated n1.n_2 implements it).
package app.graphics;

public interface Brush {
}
