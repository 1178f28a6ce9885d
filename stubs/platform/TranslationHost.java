// Stand-in for Compose UI's AndroidComposeView as the host of view translation (its semantics nodes by id).
package platform;

public interface TranslationHost {
    /** The semantics node entries by id. */
    android.util.SparseArray<Object> nodes();
}
