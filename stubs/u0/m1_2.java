// Stand-in for Compose runtime's ProvidedValue, obfuscated as u0.m1_2.
package u0;

public final class m1_2 implements runtime.ProvidedLocal {
    final l1_2 a;
    final Object b;

    m1_2(l1_2 local, Object value) {
        this.a = local;
        this.b = value;
    }
}
