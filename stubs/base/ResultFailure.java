// Stand-in for kotlin.Result.Failure under the name base.ResultFailure; every failed result (y7.h_2) is one.
package base;

public interface ResultFailure {
}
