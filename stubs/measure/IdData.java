// Stand-in for Compose UI's LayoutIdParentData under the readable name measure.IdData.
package measure;

public final class IdData {
    public final Object id;

    public IdData(Object id) {
        this.id = id;
    }
}
