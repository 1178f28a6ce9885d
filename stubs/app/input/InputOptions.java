// Stand-in for Compose UI's ImeOptions under a readable name.
package app.input;

public final class InputOptions {
}
