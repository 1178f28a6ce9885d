// Stand-in for kotlin.Result.Failure under the name results.ErrorResult; every failed result (y7.h_2) is one.
package results;

public interface ErrorResult {
}
