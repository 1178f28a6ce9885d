package support;

/** R8 outlines of data-class hash steps; see {@link util.HashHelper}. */
public final class DataClassSupport extends util.HashHelper {
    private DataClassSupport() {
    }
}
