// Stand-in for Compose UI text input's DeleteAroundCursorCommand.
package textinput;

public final class DeleteAroundCursorCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteAroundCursorCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        // No check on negative lengths, which the library's constructor rejects.
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteAroundCursorCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
