// Stand-in for Compose runtime's MutableVector, named app.vectors.ItemVector.
package app.vectors;

/** The vector's items under the name content; w0.b_2 keeps them. */
public abstract class ItemVector extends arrays.CallbackArray {
    /** The items; only the first size count. */
    public Object[] content;

    protected ItemVector(Object[] items) {
        super(items);
        this.content = items;
    }
}
