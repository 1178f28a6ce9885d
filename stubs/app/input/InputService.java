// Stand-in for Compose UI's TextInputService under a readable name.
package app.input;

import java.util.concurrent.atomic.AtomicReference;

public class InputService extends v2.TextInputService {
    public final PlatformInput platform;
    /** The session started last, or null. */
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public InputService(PlatformInput platform) {
        super(platform);
        this.platform = platform;
    }
}
