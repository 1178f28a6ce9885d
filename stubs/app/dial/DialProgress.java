// Stand-in for a Compose UI/foundation class, obfuscated as app.dial.DialProgress.
package app.dial;

public class DialProgress {
}
