/*
 * Holds an immutable amount together with an optional, nullable integer limit.
 */
package app.marine;

public final class Measure {
    public final double amount;
    public final Integer limit;

    public Measure(double amount, Integer limit) {
        this.amount = amount;
        this.limit = limit;
    }
}
