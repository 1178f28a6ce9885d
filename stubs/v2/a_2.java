// Stand-in for Compose UI's CommitTextCommand, obfuscated as v2.a_2.
package v2;

public final class a_2 extends textinput.CommitTextCommand {
    public a_2(String text, int newCursorPosition) {
        super(text, newCursorPosition);
    }
}
