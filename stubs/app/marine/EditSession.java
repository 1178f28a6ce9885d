// Stand-in for Compose text input's EditProcessor (the buffer edit commands apply to), under an invented name.
package app.marine;

public final class EditSession {
}
