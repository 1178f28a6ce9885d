// Stand-in for Compose foundation's default BringIntoViewSpec for touch devices.
package w;

public final class TouchDefaults {
    public static final TouchDefaults STANDARD = new TouchDefaults();

    private TouchDefaults() {
    }
}
