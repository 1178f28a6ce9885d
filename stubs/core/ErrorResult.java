// Stand-in for kotlin.Result.Failure under the name core.ErrorResult; every failed result (y7.h_2) is one.
package core;

public interface ErrorResult {
}
