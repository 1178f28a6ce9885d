// Stand-in for Compose UI's ComposeUiNode (its Companion field), obfuscated as f2.k_2.
package f2;

public interface k_2 {
    j_2 a = new j_2();
}
