/*
 * Captures the three untyped values of an AnchorEvent as typed final fields; a mismatched type
 * fails at the cast, while nulls pass through.
 */
package app.json;

public final class ProfileSnapshot {
  public final Long timestamp;
  public final Route state;
  public final Boolean enabled;

  public ProfileSnapshot(AnchorEvent input0) {
    timestamp = (Long) input0.timestamp;
    state = (Route) input0.state;
    enabled = (Boolean) input0.enabled;
  }
}
