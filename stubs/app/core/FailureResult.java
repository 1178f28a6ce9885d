// Stand-in for kotlin.Result.Failure under the name app.core.FailureResult; every failed result (y7.h_2) is one.
package app.core;

public interface FailureResult {
}
