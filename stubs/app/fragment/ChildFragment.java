// Stand-in for AppCompat's SubMenuBuilder, named app.fragment.ChildFragment: a sub-menu (host = the menu it opens from,
// item = the item that opens it).
package app.fragment;

public class ChildFragment extends BackStackEntry {
    public final BackStackEntry host;
    public final Object item;

    public ChildFragment(BackStackEntry host, Object item) {
        super(host);
        this.host = host;
        this.item = item;
    }
}
