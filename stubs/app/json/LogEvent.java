// Stand-in for Firebase encoders' @Protobuf property type, named app.json.LogEvent: the key under which a field
// descriptor keeps its protobuf tag.
package app.json;

public interface LogEvent {
}
