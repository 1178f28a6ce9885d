package core;

import java.util.ArrayList;
import java.util.List;

/**
 * File names for what the app exports: the non-blank parts joined with '_', each made safe for any
 * file system, and the extension; "SynoTro", "Points", "2026-05-01 08:00" and "gpx" give
 * "SynoTro_Points_2026-05-01-08-00.gpx".
 */
public final class FileNames {
    private FileNames() {
    }

    public static String build(String extension, List parts) {
        List<String> kept = new ArrayList<>();
        for (Object part : parts) {
            String safe = safe(part == null ? "" : part.toString());
            if (!safe.isEmpty()) {
                kept.add(safe);
            }
        }
        String base = kept.isEmpty() ? "export" : String.join("_", kept);
        return base + "." + extension;
    }

    /** Letters and digits stay (any script); every run of other characters becomes one '-'. */
    private static String safe(String part) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out.append(c);
            } else if (out.length() > 0 && out.charAt(out.length() - 1) != '-') {
                out.append('-');
            }
        }
        int end = out.length();
        while (end > 0 && out.charAt(end - 1) == '-') {
            end--;
        }
        return out.substring(0, end);
    }
}
