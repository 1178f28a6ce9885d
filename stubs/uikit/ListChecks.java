// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow under the name uikit.ListChecks.
package uikit;

public final class ListChecks {
    private ListChecks() {
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
