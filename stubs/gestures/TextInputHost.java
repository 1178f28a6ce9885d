// Stand-in for Compose UI's text input service host (the view's text input session holder).
package gestures;

public class TextInputHost {
    public TextInputSession session;
}
