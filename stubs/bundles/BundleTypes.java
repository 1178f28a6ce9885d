// Stand-in for Compose UI's DisposableSaveableStateRegistry canBeSavedToBundle.
package bundles;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import java.io.Serializable;

public final class BundleTypes {
    private static final Class<?>[] ACCEPTED = {
        Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
        Size.class, SizeF.class, CharSequence.class, Bundle.class,
    };

    private BundleTypes() {
    }

    /** Whether a Bundle can hold the value; a state holder counts by its value. */
    public static boolean canSave(Object value) {
        if (value instanceof u0.k2_2 state) {
            Object inner = state.getValue();
            return inner == null || canSave(inner);
        }
        for (Class<?> type : ACCEPTED) {
            if (type.isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
