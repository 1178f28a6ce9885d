// Stand-in for Compose runtime's MutableVector, obfuscated as w0.b_2.
package w0;

import java.util.Arrays;

/** A growable array; the items sit in content (also items) and the first size of them count. */
public class b_2 extends app.vectors.ItemVector {
    public b_2() {
        super(new Object[16]);
    }

    /** add. */
    public boolean b(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            items = content;
        }
        content[size++] = element;
        return true;
    }

    /** remove: takes out the first equal element; true when there was one. */
    public boolean j(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** The number of items (size), as getF. */
    public int getF() {
        return size;
    }

    /** The backing array (content), as getD. */
    public Object[] getD() {
        return content;
    }

    /** add(index, element): inserts the element before the item at index. */
    public void a(int index, Object element) {
        b(element);
        System.arraycopy(content, index, content, index + 1, size - index - 1);
        content[index] = element;
    }
}
