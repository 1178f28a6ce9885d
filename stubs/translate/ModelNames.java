// Stand-in for ML Kit Translate's model naming, obfuscated as translate.ModelNames.
package translate;

public final class ModelNames {

    private ModelNames() {
    }

    /** The model name of a language pair, as its directory is called. */
    public static String forPair(String source, String target) {
        return "TRANSLATE:" + ModelLoader.pairCode(source, target);
    }
}
