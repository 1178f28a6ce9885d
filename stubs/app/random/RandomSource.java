// Stand-in for kotlin.random.Random under the name app.random.RandomSource.
package app.random;

public abstract class RandomSource extends kotlin.random.Random {
}
