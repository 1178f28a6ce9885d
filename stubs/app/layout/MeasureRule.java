// Stand-in for Compose UI's MeasurePolicy under the readable name app.layout.MeasureRule.
package app.layout;

import java.util.List;

public interface MeasureRule {
    MeasureOutcome measure(MeasureContext context, List measurables, long constraints);
}
