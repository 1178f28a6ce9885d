// Stand-in for ML Kit's log record message, built from a log event builder, named app.json.LogRecordEnvelope.
package app.json;

/**
 * The message keeps the builder's system info as it stands when built. R8 merged the builder into an
 * app class (its slots are public fields), so the slot is read by its name.
 */
public final class LogRecordEnvelope {

    public final Object sourceInfo;

    public LogRecordEnvelope(Object builder) {
        Object info;
        try {
            info = builder.getClass().getField("sourceInfo").get(builder);
        } catch (ReflectiveOperationException e) {
            info = null;
        }
        this.sourceInfo = info;
    }
}
