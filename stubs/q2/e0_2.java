// Stand-in for Compose UI text's Savers (the savers of the text types rememberSaveable keeps), obfuscated as q2.e0_2.
package q2;

import androidx.fragment.app.k0_2;
import kotlin.jvm.functions.Function1;

/**
 * The savers' holders: a saver is a k0_2 whose f is its restore function, a value-class saver a
 * {@link ValueSaver} whose e is. The stand-in's rememberSaveable keeps values in the composition
 * and gives them no registry, so nothing is ever saved or restored: the holders carry no functions.
 */
public final class e0_2 {
    public static final k0_2 a = new k0_2(0, null, null);
    public static final k0_2 b = new k0_2(0, null, null);
    public static final k0_2 c = new k0_2(0, null, null);
    public static final k0_2 d = new k0_2(0, null, null);
    public static final k0_2 e = new k0_2(0, null, null);
    public static final k0_2 f = new k0_2(0, null, null);
    public static final k0_2 g = new k0_2(0, null, null);
    public static final k0_2 h = new k0_2(0, null, null);
    public static final k0_2 i = new k0_2(0, null, null);
    public static final k0_2 j = new k0_2(0, null, null);
    public static final k0_2 k = new k0_2(0, null, null);
    public static final k0_2 l = new k0_2(0, null, null);
    public static final k0_2 m = new k0_2(0, null, null);
    public static final k0_2 n = new k0_2(0, null, null);
    public static final k0_2 o = new k0_2(0, null, null);
    public static final ValueSaver q = new ValueSaver();
    public static final ValueSaver r = new ValueSaver();
    public static final k0_2 s = new k0_2(0, null, null);
    public static final k0_2 t = new k0_2(0, null, null);
    public static final k0_2 u = new k0_2(0, null, null);

    private e0_2() {
    }

    /** A value class's saver (TextUnit, Offset): e is its restore function. */
    public static final class ValueSaver {
        public Function1<Object, Object> e;
    }
}
