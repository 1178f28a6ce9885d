// Stand-in for Compose runtime's Composer, named app.runtime.UiComposer.
package app.runtime;

public class UiComposer {
}
