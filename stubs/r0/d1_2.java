// Stand-in for Material 3's minimum interactive component size default, obfuscated as r0.d1_2.
package r0;

public final class d1_2 {
    /** 48 dp. */
    public static final c3.f_2 a = new c3.f_2(48.0f);

    private d1_2() {
    }
}
