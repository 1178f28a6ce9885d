// Stand-in for Compose UI's Measurable (its parent data) under the readable name measure.MeasureChild.
package measure;

public interface MeasureChild {
    /** parentData. */
    Object parentData();
}
