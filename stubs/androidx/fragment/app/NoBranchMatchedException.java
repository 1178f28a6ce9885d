// Stand-in for kotlin.NoWhenBranchMatchedException under the name androidx.fragment.app.NoBranchMatchedException.
package androidx.fragment.app;

public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
