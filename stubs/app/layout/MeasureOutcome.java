// Stand-in for Compose UI's MeasureResult under the readable name app.layout.MeasureOutcome.
package app.layout;

public interface MeasureOutcome {
}
