// Stand-in for a Compose value whose packed stamp is read by a remembered lambda, named app.units.BackupFile.
package app.units;

public interface BackupFile {
    /** The packed stamp. */
    long timestamp();
}
