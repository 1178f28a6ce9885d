// Stand-in for Compose runtime's Composer, named runtime.UiComposer.
package runtime;

public class UiComposer {
}
