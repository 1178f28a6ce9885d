// Stand-in for Compose runtime-saveable's error texts, named saveable.Messages.
package saveable;

public final class Messages {
    private Messages() {
    }

    /** The text of the error thrown when a provider's value cannot go into a Bundle. */
    public static String unsaveable(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default"
                + " implementation only supports types which can be stored inside the Bundle."
                + " Please consider implementing a custom Saver for this class and pass it to"
                + " rememberSaveable().";
    }
}
