// Stand-in for kotlinx.coroutines' launched coroutine Job, obfuscated as v8.o1_2 (what v8.a0_2.u returns).
package v8;

public interface o1_2 extends h1_2 {
}
