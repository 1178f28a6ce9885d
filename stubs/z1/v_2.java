// Stand-in for Compose UI's PointerInputScope, obfuscated as z1.v_2.
package z1;

public interface v_2 {
}
