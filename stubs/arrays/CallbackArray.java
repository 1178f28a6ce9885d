// Stand-in for Compose runtime's MutableVector, named arrays.CallbackArray.
package arrays;

/** The vector's items and size under this name; w0.b_2 keeps them. */
public abstract class CallbackArray {
    /** The items; only the first {@link #size} count. */
    public Object[] items;
    public int size;

    protected CallbackArray(Object[] items) {
        this.items = items;
    }
}
