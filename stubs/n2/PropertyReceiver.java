// Stand-in for Compose UI's SemanticsPropertyReceiver under a readable name.
package n2;

/** The same receiver as {@link i}, seen through the readable name. */
public class PropertyReceiver extends i {
}
