// Stand-in for kotlin.NoWhenBranchMatchedException under the name androidx.fragment.app.f0_2.
package androidx.fragment.app;

public final class f0_2 extends kotlin.NoWhenBranchMatchedException {
}
