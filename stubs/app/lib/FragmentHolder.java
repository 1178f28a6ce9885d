// Stand-in for AppCompat's menu presenter state, named app.lib.FragmentHolder: its root menu and the callback it
// reports to.
package app.lib;

import app.fragment.BackStackEntry;
import app.fragment.Checks;

public class FragmentHolder {
    public final BackStackEntry rootEntry;
    public Checks callback;

    public FragmentHolder(BackStackEntry rootEntry) {
        this.rootEntry = rootEntry;
    }
}
