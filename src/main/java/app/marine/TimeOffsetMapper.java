package app.marine;

public final class TimeOffsetMapper implements l8.c_2 {
    public final long startMillis;
    public final long endMillis;

    public TimeOffsetMapper(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    // Shifts the value by (end - start) seconds; values at or below -1e8 are returned as they are.
    @Override
    public final Object e(Object input) {
        double d = (Double) input;
        double value = startMillis / 1000.0;
        double value2 = endMillis / 1000.0;
        // With start 10000 ms and end 70000 ms, input 5 becomes 70 − (10 − 5) = 65.
        return d <= -1.0E8 ? d : value2 - (value - d);
    }
}
