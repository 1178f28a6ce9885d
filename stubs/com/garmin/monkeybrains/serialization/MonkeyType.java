// Stand-in for Garmin Connect IQ's MonkeyType: one value of a watch message, wrapping the Java value it came from.
package com.garmin.monkeybrains.serialization;

import java.io.Serializable;

public class MonkeyType<T> implements Serializable {
    private final T value;

    MonkeyType(T value) {
        this.value = value;
    }

    /** The message value for a Java value (numbers, strings, booleans, lists, maps, null). */
    public static MonkeyType<?> fromJava(Object value) {
        return new MonkeyType<>(value);
    }
}
