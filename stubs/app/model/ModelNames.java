// Stand-in for ML Kit's unique remote model naming, obfuscated as app.model.ModelNames.
package app.model;

public final class ModelNames {

    public static final ModelNames INSTANCE = new ModelNames();

    private ModelNames() {
    }

    /** The unique name of a base translate model, e.g. "COM.GOOGLE.BASE_TRANSLATE:de_en". */
    public String lookup(String modelName) {
        return "COM.GOOGLE.BASE_TRANSLATE:" + modelName;
    }
}
