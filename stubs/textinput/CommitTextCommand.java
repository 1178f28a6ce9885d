// Stand-in for Compose UI text input's CommitTextCommand.
package textinput;

public class CommitTextCommand implements EditCommand {
    public final Text annotated;
    public final int cursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.annotated = new Text(text);
        this.cursorPosition = newCursorPosition;
    }
}
