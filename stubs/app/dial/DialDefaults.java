// Stand-in for a Compose UI/foundation class, obfuscated as app.dial.DialDefaults.
package app.dial;

public class DialDefaults {
}
