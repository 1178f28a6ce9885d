// Stand-in for the Compose value class that boxes a packed stamp, named app.units.BackupStamp.
package app.units;

public final class BackupStamp {
    public final long packed;

    public BackupStamp(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackupStamp o && o.packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
