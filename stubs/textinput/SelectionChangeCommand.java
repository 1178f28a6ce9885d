// Stand-in for Compose UI text input's SelectionChangeCommand.
package textinput;

/**
 * Holds the range only and applies it to no editing buffer, unlike Compose, where applying the
 * command sets the selection.
 */
public final class SelectionChangeCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectionChangeCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SelectionChangeCommand(start=" + start + ", end=" + end + ")";
    }
}
