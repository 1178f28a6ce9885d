// Stand-in for Compose UI's PlatformTextInputService (the IME connection of a view), under its library name.
package v2;

/** There is no IME here; starting input only marks the service as taking input. */
public class PlatformTextInputService {
    /** True between startInput and the end of the session. */
    public boolean inputStarted;

    /** startInput(). */
    public void d() {
        inputStarted = true;
    }
}
