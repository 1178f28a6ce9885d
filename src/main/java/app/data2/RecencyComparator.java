/*
 * Compares two Backup objects by timestamp alone, passing the second argument's timestamp before
 * the first's. Both arguments must be Backup or the casts throw.
 */
package app.data2;

import g6.d0_2;

import java.util.Comparator;

// Orders backups newest first.
public final class RecencyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return d0_2.b(((Backup) second).timestamp, ((Backup) first).timestamp);
    }
}
