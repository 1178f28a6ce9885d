// Stand-in for Firebase encoders' AtProtobuf value, named app.json.FieldTag: a field's protobuf tag.
package app.json;

public final class FieldTag implements LogEvent {
    private final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
