// Stand-in for Compose UI text input's EditCommand.
package textinput;

public interface EditCommand {
    /** The text a command carries (an AnnotatedString's text). */
    final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
