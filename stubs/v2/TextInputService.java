// Stand-in for Compose UI's TextInputService (hands out text input sessions), under its library name.
package v2;

import java.util.concurrent.atomic.AtomicReference;

public class TextInputService {
    /** The platform service input goes through. */
    public final PlatformTextInputService a;
    /** The session now open, or null. */
    public final AtomicReference<c0_2> b = new AtomicReference<>();

    public TextInputService(PlatformTextInputService platform) {
        this.a = platform;
    }
}
