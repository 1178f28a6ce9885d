// Stand-in for ML Kit common's ModelType, obfuscated as models.ModelType.
package models;

public enum ModelType {
    TRANSLATE
}
