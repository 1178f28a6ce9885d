// Stand-in for kotlin.Result.Failure under the name lang.ErrorResult; every failed result (y7.h_2) is one.
package lang;

public interface ErrorResult {
}
