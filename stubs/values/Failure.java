// Stand-in for kotlin.Result.Failure under the name values.Failure; every failed result (y7.h_2) is one.
package values;

public interface Failure {
}
