/*
 * Immutable snapshot of a forecast load: the last forecast if any, whether a load is running, and
 * an optional error message, all three used for equality and hashing.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceState {
    public final Forecast data;
    public final boolean loading;
    public final String error;

    /**
     * Shorthand for a settled state, with loading false and no error.
     */
    public ResourceState(Forecast data) {
        this(data, false, null);
    }

    public ResourceState(Forecast data, boolean loading, String error) {
        this.data = data;
        this.loading = loading;
        this.error = error;
    }

    /**
     * Keeps state.data and replaces the other two fields. For example, copyWith(s, true, null)
     * gives the forecast of s with loading set and the error cleared; state must not be null.
     */
    public static ResourceState copyWith(ResourceState state, boolean loading, String error) {
        Forecast data = state.data;
        return new ResourceState(data, loading, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceState) {
                ResourceState other = (ResourceState) obj;
                if (Intrinsics.areEqual(this.data, other.data) && this.loading == other.loading && Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Forecast data = this.data;
        int result = o4.a_2.e((data == null ? 0 : data.hashCode()) * 31, this.loading, 31);
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form is labelled State, not ResourceState.
        StringBuilder sb = new StringBuilder("State(data=");
        sb.append(this.data);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", error=");
        return o4.a_2.o(sb, this.error, ")");
    }
}
