// Stand-in for Compose UI's TextInputSession under a readable name.
package app.input;

public class InputSession {
    public final InputService service;
    public final PlatformInput platform;

    public InputSession(InputService service, PlatformInput platform) {
        this.service = service;
        this.platform = platform;
    }
}
