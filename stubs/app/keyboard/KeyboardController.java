// Stand-in for Compose UI's SoftwareKeyboardController under a readable name.
package app.keyboard;

public interface KeyboardController {
}
