// Stand-in for Compose UI graphics' PathEffect under an invented name (the obfuscated n1.i implements it).
package graphics;

public interface PathEffect extends app.graphics.PathEffect {
}
