// Stand-in for Compose UI graphics' Path under an invented name (the obfuscated n1.h_2 implements it).
package app.graphics;

public interface Path2 {
}
