// Stand-in for kotlin.Result.Failure under the name app.core.ErrorResult; every failed result (y7.h_2) is one.
package app.core;

public interface ErrorResult {
}
