// Stand-in for Compose UI graphics' PathEffect under an invented name (the obfuscated n1.i implements it).
package app.graphics;

public interface PathEffect {
}
