// Stand-in for Compose runtime's MutableState, obfuscated as u0.v0_2.
package u0;

public interface v0_2 extends k2_2 {
    void setValue(Object value);
}
