// Stand-in for Compose runtime's DiagnosticComposeException (the composition stack attached to a failure), named app.failures.MultipleFailures.
package app.failures;

import java.util.List;

/** Suppressed on a failure to tell where in the composition it happened; it has no stack of its own. */
public final class MultipleFailures extends RuntimeException {
    private final List<?> trace;

    public MultipleFailures(List<?> trace) {
        super(null, null, false, false);
        this.trace = trace;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder("Composition stack when thrown:");
        for (Object frame : trace) {
            sb.append("\n\tat ").append(frame);
        }
        return sb.toString();
    }
}
