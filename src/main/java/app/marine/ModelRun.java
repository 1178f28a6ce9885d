/*
 * Pairs a model name with its list of hours; two runs are equal when the names match and the hours
 * lists are equal element by element.
 */
package app.marine;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ModelRun {
    public final String model;
    public final ArrayList hours;

    public ModelRun(String model, ArrayList hours) {
        // model is checked for null up front and hours is not, yet equals and hashCode call hours
        // directly, so it needs a value too.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModelRun) && Intrinsics.areEqual(this.model, ((ModelRun) obj).model) && this.hours.equals(((ModelRun) obj).hours);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hours.hashCode() + (this.model.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ModelRun(model=" + this.model + ", hours=" + this.hours + ")";
    }
}
