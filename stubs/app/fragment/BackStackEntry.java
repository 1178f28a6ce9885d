// Stand-in for AppCompat's MenuBuilder as a menu presenter's callback sees it, named app.fragment.BackStackEntry: a
// menu that may sit inside a parent menu.
package app.fragment;

public class BackStackEntry {
    public final BackStackEntry parent;
    public boolean closed;

    public BackStackEntry(BackStackEntry parent) {
        this.parent = parent;
    }

    /** The outermost menu. */
    public BackStackEntry getRoot() {
        BackStackEntry root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** Closes the menu. */
    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
