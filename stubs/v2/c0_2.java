// Stand-in for Compose UI's TextInputSession, obfuscated as v2.c0_2.
package v2;

/** There is no IME; a session only keeps the value it was last told about. */
public class c0_2 {
    /** The service that opened the session. */
    public final TextInputService service;
    /** The platform service the session's input goes through. */
    public final PlatformTextInputService platform;
    public x_2 value;

    public c0_2(TextInputService service, PlatformTextInputService platform) {
        this.service = service;
        this.platform = platform;
    }

    /** updateState(oldValue, newValue). */
    public void a(x_2 oldValue, x_2 newValue) {
        this.value = newValue;
    }
}
