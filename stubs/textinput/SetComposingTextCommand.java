// Stand-in for Compose UI text input's SetComposingTextCommand.
package textinput;

/**
 * Keeps the text and cursor only and edits no buffer, unlike Compose, where applying the command
 * replaces the composing text.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final Text annotated;
    public final int cursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.annotated = new Text(text);
        this.cursorPosition = newCursorPosition;
    }
}
