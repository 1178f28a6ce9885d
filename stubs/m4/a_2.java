// Stand-in for AndroidX SavedStateHandle's companion list of value types that saved state accepts, obfuscated as m4.a_2.
package m4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class a_2 {
    /** ACCEPTABLE_CLASSES: the types a SavedStateHandle value may have (checked with isInstance). */
    public static final ArrayList a = new ArrayList(Arrays.asList(Boolean.TYPE, boolean[].class, Double.TYPE,
            double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class,
            android.os.Binder.class, android.os.Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class,
            CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class,
            android.os.Parcelable.class, android.os.Parcelable[].class, Serializable.class, Short.TYPE, short[].class,
            android.util.SparseArray.class, android.util.Size.class, android.util.SizeF.class));

    private a_2() {
    }
}
