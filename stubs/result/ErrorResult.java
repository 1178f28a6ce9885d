// Stand-in for kotlin.Result.Failure under the name result.ErrorResult; every failed result (y7.h_2) is one.
package result;

public interface ErrorResult {
}
