// Stand-in for AndroidX MutableLiveData, obfuscated as androidx.lifecycle.c0_2 (c = setValue).
package androidx.lifecycle;

public class c0_2 {
    private Object value;

    /** setValue. */
    public void c(Object next) {
        value = next;
    }
}
