// Stand-in for the (value, velocity) block of Compose animation-core's animate(), obfuscated as e0.b0_2.
package e0;

public interface b0_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
