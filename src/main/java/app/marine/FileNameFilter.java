/*
 * A FileFilter whose test is chosen by the integer kind. Kinds 0 and 1 match name prefixes, 2 and
 * 3 match name suffixes, 4 needs both a prefix and a suffix on a regular file, and any other kind
 * accepts regular .csv files whose base name passes NightLogKt.isLogName. Every startsWith and
 * endsWith call passes false for ignoreCase, so matching is case-sensitive.
 */
package app.marine;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileNameFilter implements FileFilter {
    public final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        // The test is picked from kind on each call; the filter keeps no other state.
        switch (this.kind) {
            case 0: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Only the name is tested, so a directory named journal-x passes as well.
                return StringsKt.startsWith(name, "journal-", false);
            }
            case 1: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return StringsKt.startsWith(name, "device-", false);
            }
            // isFile is checked first, so a directory named x.csv is rejected, unlike kind 3,
            // which tests the name alone.
            case 2:
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.endsWith(name, ".csv", false)) {
                        return true;
                    }
                }
                return false;
            case 3: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return StringsKt.endsWith(name, ".garmin.json", false);
            }
            // Needs both the "backup-" prefix and the ".synotro" suffix on a regular file.
            case 4:
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.startsWith(name, "backup-", false)) {
                        String fileName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        if (StringsKt.endsWith(fileName, ".synotro", false)) {
                            return true;
                        }
                    }
                }
                return false;
            // Covers every kind outside 0 to 4, negatives included.
            default: {
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (StringsKt.endsWith(name, ".csv", false)) {
                    // static read loads NightLogKt before its name check
                    List list = NightLogKt.fuelSources;
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    // removeSuffix strips only the trailing .csv, so for report.csv the name
                    // checked is report.
                    if (NightLogKt.isLogName(StringsKt.removeSuffix(fileName, ".csv"))) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
