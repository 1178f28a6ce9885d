/*
 * Copies five untyped values into typed final fields: a timestamp, three RouteContext values and a
 * log level.
 */
package app.json;

import androidx.lifecycle.b1_2;

public final class RecordSnapshot {
  public final Long timestamp;
  public final RouteContext clientInfo;
  public final RouteContext deviceInfo;
  public final RouteContext appInfo;
  public final Integer logLevel;

  /**
   * Fields d through h map in order; a wrong type throws ClassCastException here, while nulls pass
   * through.
   */
  public RecordSnapshot(b1_2 input4) {
    timestamp = (Long) input4.d;
    clientInfo = (RouteContext) input4.e;
    deviceInfo = (RouteContext) input4.f;
    appInfo = (RouteContext) input4.g;
    logLevel = (Integer) input4.h;
  }
}
