/*
 * Describes one configurable option: its key, value type and default, an optional numeric range,
 * allowed values and unit, the keys it maps to on each platform, and a scale. The constructor
 * takes a bit mask that sets chosen optional arguments to null before they are stored. Equality,
 * hashing and the text form cover all eleven fields.
 */
package app.marine;

import java.util.List;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigOption {
    public final Integer androidScale;
    public final String androidKey;
    public final String androidScaleKey;
    public final Object defaultValue;
    public final String unit;
    public final String type;
    public final String key;
    public final String iosKey;
    public final Double max;
    public final Double min;
    public final List values;

    /**
     * key, type and defaultValue are always stored as given, because no mask bit covers them.
     */
    public ConfigOption(String key, String type, Object defaultValue, Double min, Double max, List values, String unit, String iosKey, String androidKey, String androidScaleKey, Integer androidScale, int mask) {
        // bits of mask mark the parameters left at their default (null)
        min = (mask & 8) != 0 ? null : min;
        max = (mask & 16) != 0 ? null : max;
        values = (mask & 32) != 0 ? null : values;
        unit = (mask & 64) != 0 ? null : unit;
        iosKey = (mask & 128) != 0 ? null : iosKey;
        androidKey = (mask & 256) != 0 ? null : androidKey;
        androidScaleKey = (mask & 512) != 0 ? null : androidScaleKey;
        androidScale = (mask & 1024) != 0 ? null : androidScale;
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.values = values;
        this.unit = unit;
        this.iosKey = iosKey;
        this.androidKey = androidKey;
        this.androidScaleKey = androidScaleKey;
        this.androidScale = androidScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // min and max are boxed Doubles compared with equals, so NaN matches NaN and 0.0 differs
        // from -0.0. The values lists are compared with List.equals, element by element.
        return (obj instanceof ConfigOption) && Intrinsics.areEqual(this.key, ((ConfigOption) obj).key) && Intrinsics.areEqual(this.type, ((ConfigOption) obj).type) && Intrinsics.areEqual(this.defaultValue, ((ConfigOption) obj).defaultValue) && Intrinsics.areEqual((Object) this.min, ((ConfigOption) obj).min) && Intrinsics.areEqual((Object) this.max, ((ConfigOption) obj).max) && Intrinsics.areEqual(this.values, ((ConfigOption) obj).values) && Intrinsics.areEqual(this.unit, ((ConfigOption) obj).unit) && Intrinsics.areEqual(this.iosKey, ((ConfigOption) obj).iosKey) && Intrinsics.areEqual(this.androidKey, ((ConfigOption) obj).androidKey) && Intrinsics.areEqual(this.androidScaleKey, ((ConfigOption) obj).androidScaleKey) && Intrinsics.areEqual(this.androidScale, ((ConfigOption) obj).androidScale);
    }

    @Override
    public final int hashCode() {
        // key.hashCode is called directly, so key must not be null; each later field adds 0 when
        // it is null.
        int hash = y_2.c(this.key.hashCode() * 31, 31, this.type);
        hash = (hash + (this.defaultValue == null ? 0 : this.defaultValue.hashCode())) * 31;
        hash = (hash + (this.min == null ? 0 : this.min.hashCode())) * 31;
        hash = (hash + (this.max == null ? 0 : this.max.hashCode())) * 31;
        hash = (hash + (this.values == null ? 0 : this.values.hashCode())) * 31;
        hash = (hash + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        hash = (hash + (this.iosKey == null ? 0 : this.iosKey.hashCode())) * 31;
        hash = (hash + (this.androidKey == null ? 0 : this.androidKey.hashCode())) * 31;
        hash = (hash + (this.androidScaleKey == null ? 0 : this.androidScaleKey.hashCode())) * 31;
        return hash + (this.androidScale != null ? this.androidScale.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form uses its own labels: type prints as kind, androidKey as android, and
        // androidScaleKey as androidKey.
        StringBuilder builder = y_2.q("Opt(key=", this.key, ", kind=", this.type, ", default=");
        builder.append(this.defaultValue);
        builder.append(", min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(", values=");
        builder.append(this.values);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", ios=");
        builder.append(this.iosKey);
        builder.append(", android=");
        builder.append(this.androidKey);
        builder.append(", androidKey=");
        builder.append(this.androidScaleKey);
        builder.append(", androidScale=");
        builder.append(this.androidScale);
        builder.append(")");
        return builder.toString();
    }
}
