/*
 * Holds version data as two hash maps and an optional beta string, with value equality over all
 * three. equals compares the maps by content and the beta strings with null matching null, and
 * hashCode mixes the same fields in the same order. The maps are stored as given and stay mutable,
 * so changing one after the object is used as a key changes its hash.
 */
package app.marine;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

public final class Versions {

    public final HashMap byPlatform;


    public final HashMap notes;


    public final String beta;

    public Versions(HashMap byPlatform, HashMap notes, String beta) {
        this.byPlatform = byPlatform;
        this.notes = notes;
        this.beta = beta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Versions)) {
            return false;
        }
        Versions versions = (Versions) obj;
        if (this.byPlatform.equals(versions.byPlatform) && this.notes.equals(versions.notes) && Intrinsics.areEqual(this.beta, versions.beta)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (byPlatform hash * 31 + notes hash) * 31 + beta hash, with 0 standing for a
        // null beta.
        int hashCode = ((this.notes.hashCode() + (this.byPlatform.hashCode() * 31)) * 31) + (this.beta == null ? 0 : this.beta.hashCode());
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Versions(byPlatform=");
        sb.append(this.byPlatform);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", beta=");
        return HashHelper.appendAndBuild(sb, this.beta, ")");
    }
}
