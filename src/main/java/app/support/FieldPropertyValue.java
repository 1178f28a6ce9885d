package app.support;

/** The innermost entry of a ClassChainRegistrar registration: its field number. */
public final class FieldPropertyValue {
    public final int number;

    public FieldPropertyValue(int number) {
        this.number = number;
    }
}
