// Stand-in for Compose UI's TextInputSession under a readable name.
package app.input;

public class InputSession extends v2.c0_2 {
    public final InputService service;
    public final PlatformInput platform;
    /** The view the session's input goes to, once one is attached. */
    public android.view.View view;

    public InputSession(InputService service, PlatformInput platform) {
        super(service, platform);
        this.service = service;
        this.platform = platform;
    }
}
