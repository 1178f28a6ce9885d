// Stand-in for kotlin.Result.Failure under the name app.model.ErrorResult; every failed result (y7.h_2) is one.
package app.model;

public interface ErrorResult {
}
