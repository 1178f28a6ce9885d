package app.support;

/**
 * The type that the ClassChainRegistrar encoders register at every level of their nested chains;
 * only its class is used.
 */
public final class FieldProperty {
    private FieldProperty() {
    }
}
