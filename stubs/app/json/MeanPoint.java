// Stand-in for the JSON object of the minimal JSON reader shaded into ML Kit Translate, obfuscated as app.json.MeanPoint.
package app.json;

public class MeanPoint extends TrailPoint {

    public final JsonMap members;

    MeanPoint(JsonMap members) {
        super(members);
        this.members = members;
    }

    @Override
    public MeanPoint asObject() {
        return this;
    }

    /** The member's value, or null when there is none. */
    public TrailPoint getMember(String name) {
        return members.get(name);
    }
}
