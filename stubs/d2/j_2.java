// Stand-in for Compose UI's ContentScale (its Companion's constants), obfuscated as d2.j_2.
package d2;

/** How an image is scaled into its bounds; kept by name, no drawing is done. */
public final class j_2 {
    /** Crop. */
    public static final j_2 a = new j_2("Crop");

    /** Fit. */
    public static final j_2 b = new j_2("Fit");

    public final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ContentScale." + name;
    }
}
