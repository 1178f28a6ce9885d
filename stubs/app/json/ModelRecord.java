// Stand-in for ML Kit's remote model record (name and pending unique name), obfuscated as app.json.ModelRecord.
package app.json;

import app.tasks.CollectionUtils;

public final class ModelRecord {

    public final String name;
    /** Completes with the model's unique name once it is known. */
    public final CollectionUtils pendingName;

    public ModelRecord(String name, CollectionUtils pendingName) {
        this.name = name;
        this.pendingName = pendingName;
    }
}
