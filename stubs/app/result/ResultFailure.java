// Stand-in for kotlin.Result.Failure under the name app.result.ResultFailure; every failed result (y7.h_2) is one.
package app.result;

public interface ResultFailure {
}
