/*
 * Bundles a numeric kind with two untyped arguments and, when a() is called, runs the single
 * action that kind selects, casting arg1 and arg2 to whatever that branch expects. Kinds 0 to 9
 * are tested in an if-chain and kinds 10 to 28 in a switch, while every other value, kind 29 and
 * negatives included, falls to the default branch that adds a Source2 item. Branches range from
 * Compose text and slot-table lookups to sensor and location unregistration, night-watch
 * callbacks, a CSV log row, a link-state update and file sharing. Kinds 1, 3, 5, 9, 20 and 23
 * return a computed value and every other kind returns Unit. Any Throwable, checked ones included,
 * leaves a() unchanged through the rethrow helper.
 */
package app.flow;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.soldano.renlenor.phone.MainActivity;

import app.flow.j1_2;
import app.flow.t1_2;
import app.flow.t2_2;
import app.flow.w2_2;
import app.flow.x0_2;
import app.flow.y1_2;

import g6.ff;
import g6.vc;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.marine.PermissionType;
import app.marine.NmeaLinkManager;
import app.marine.ItemBatch;
import app.marine.Transport;
import app.marine.AnchorUtil;
import app.marine.NmeaParser2;
import app.marine.ShownNotice;
import app.marine.Endpoint;
import app.marine.WarnEvent;
import app.marine.NightWatchEngine;
import app.marine.State2;
import app.marine.LocationRelay;
import app.marine.LatLon;
import app.marine.SatelliteCountListener;
import app.marine.NightLogKt;
import app.marine.LogRow;
import app.marine.CompassListener;
import app.marine.DiagnosticLog;
import app.marine.ConnectionState;
import app.marine.SensorValueListener;

import app.synotro.ui.MapScreenState;
import app.synotro.ui.Source2;
import app.synotro.ui.LegalLinkHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.anchor.MainActions;
import app.sharing.ExportScreen;
import app.sync.ChartTileLoader;

public final class DispatchTask implements l8.a_2 {
    /**
     * Set once at construction and read on each a() call; it alone decides which branch runs and
     * how arg1 and arg2 are cast.
     */
    public final int kind;
    /**
     * Meaning depends on kind. A value of the wrong type surfaces only as a ClassCastException
     * when a() runs, not when the task is built.
     */
    public final Object arg1;
    public final Object arg2;

    public DispatchTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind 2, with the link span in arg1 and the opener in arg2. The target parameter is not
     * stored, so a() never sees it.
     */
    public DispatchTask(w2_2 target, q2.e_2 style, g2.a1_2 onUrl) {
        this.kind = 2;
        this.arg1 = style;
        this.arg2 = onUrl;
    }

    /**
     * Fixes kind 8, storing the scope in arg1 and the block in arg2, the reverse of the parameter
     * order. The block is cast to e8.j_2 here, so a block of another type fails at construction
     * rather than in a().
     */
    public DispatchTask(l8.c_2 block, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 8;
        this.arg1 = scope;
        this.arg2 = (e8.j_2) block;
    }

    @Override
    public final Object a() {
        // Everything runs inside this try so that any Throwable can be rethrown from a method that
        // declares no checked exceptions. This covers FileNotFoundException from kind 20 and
        // CanceledException from kind 7.
        try {
            int i = this.kind;
            if (i != 0) {
                int i2 = 0;
                // Kind 1: when the target has transforms, they run in list order on one t1_2 built
                // from the current b, and the resulting b replaces the stored one. With an empty
                // list, b is written back unchanged.
                if (i == 1) {
                    w2_2 boatTarget = (w2_2) this.arg1;
                    q2.g_2 listData = (q2.g_2) this.arg2;
                    if (boatTarget != null) {
                        e1.w_2 transformList = boatTarget.c;
                        q2.g_2 result;
                        if (transformList.isEmpty()) {
                            result = boatTarget.b;
                        } else {
                            t1_2 state = new t1_2(boatTarget.b);
                            int size = transformList.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                ((l8.c_2) transformList.get(i3)).e(state);
                            }
                            result = state.b;
                        }
                        boatTarget.b = result;
                        // Returns the new b, but falls back to arg2 when the target is null or the
                        // result is null. A null result is still stored into the target first.
                        if (result != null) {
                            listData = result;
                        }
                    }
                    return listData;
                } else if (i == 2) {
                    q2.e_2 annotatedSpan = (q2.e_2) this.arg1;
                    g2.a1_2 uriOpener = (g2.a1_2) this.arg2;
                    q2.n_2 linkAnnotationHolder = (q2.n_2) annotatedSpan.a;
                    if (linkAnnotationHolder instanceof q2.m_2) {
                        LegalLinkHandler legalLinkHandler = ((q2.m_2) linkAnnotationHolder).c;
                        if (legalLinkHandler != null) {
                            legalLinkHandler.onLinkClicked(linkAnnotationHolder);
                        } else {
                            try {
                                uriOpener.a(((q2.m_2) linkAnnotationHolder).a);
                            } catch (IllegalArgumentException unused) {
                            }
                        }
                    } else if (linkAnnotationHolder instanceof q2.l_2) {
                        LegalLinkHandler legalLinkHandler2 = ((q2.l_2) linkAnnotationHolder).c;
                        if (legalLinkHandler2 != null) {
                            legalLinkHandler2.onLinkClicked(linkAnnotationHolder);
                        }
                    }
                    return Unit.INSTANCE;
                } else if (i == 3) {
                    f1.c_2 applier = (f1.c_2) this.arg1;
                    Object obj = this.arg2;
                    u0.p_2 composer = applier.d;
                    u0.x1_2 slotTable = composer.c;
                    Collection list = z7.t_2.d;
                    if (composer.C) {
                        u0.w1_2 d = slotTable.d();
                        f1.h_2 found = null;
                        try {
                            // Finds the first group node or group slot that holds the value
                            search:
                            for (int group = 0; group < slotTable.e; group++) {
                                // A group node is checked before that group's slots. A value
                                // stored in both places is therefore reported as a group match
                                // with a null slot index.
                                if (d.l(group)) {
                                    Object n = d.n(group);
                                    u0.t1_2 holder = n instanceof u0.t1_2 ? (u0.t1_2) n : null;
                                    if (n == obj || (holder != null ? holder.a : null) == obj) {
                                        found = new f1.h_2(group, null);
                                        break;
                                    }
                                }
                                // The group's slot count is the next group's entry at index
                                // next*5+4, or d.e for the last group, minus this group's start
                                // from u0.z1_2.c. For a start of 10 and a next entry of 13, slots
                                // 0, 1 and 2 are scanned.
                                int c = u0.z1_2.c(d.b, group);
                                int next = group + 1;
                                int c2 = (next < d.c ? d.b[(next * 5) + 4] : d.e) - c;
                                for (int i6 = 0; i6 < c2; i6++) {
                                    Object h = d.h(group, i6);
                                    u0.t1_2 slotHolder = h instanceof u0.t1_2 ? (u0.t1_2) h : null;
                                    if (h == obj || (slotHolder != null ? slotHolder.a : null) == obj) {
                                        found = new f1.h_2(group, i6);
                                        // The labelled break leaves both loops. The plain break
                                        // for a group match also ends the search, because it sits
                                        // in the group loop, outside the slot loop.
                                        break search;
                                    }
                                }
                            }
                        } finally {
                            // The reader is released in finally, so an exception during the scan
                            // does not leave it open.
                            d.c();
                        }
                        if (found != null) {
                            int a = found.a;
                            Integer b = found.b;
                            // composer.C is tested again before a second reader is opened. If it
                            // is now false, the default list is kept but still passed through
                            // z7.m_2.N with composer.I().
                            if (composer.C) {
                                u0.w1_2 reader = slotTable.d();
                                try {
                                    list = g6.e1_2.c(reader, a, b);
                                } finally {
                                    reader.c();
                                }
                            }
                            list = z7.m_2.N(list, composer.I());
                        }
                    }
                    return list;
                } else if (i == 4) {
                    ((m8.z_2) this.arg1).d = ((l8.a_2) this.arg2).a();
                    return Unit.INSTANCE;
                } else if (i == 5) {
                    // Kind 5: the arg2 result must be a d2.w_2. It goes through arg1's w and then
                    // g6.k0_2.a, and is wrapped in a new c3.j_2 on every call.
                    return new c3.j_2(g6.k0_2.a(((l0.e_2) this.arg1).w((d2.w_2) ((l8.a_2) this.arg2).a())));
                } else {
                    if (i == 6) {
                        ((h0.d_2) this.arg1).d.e((l0.b_2) this.arg2);
                        return Unit.INSTANCE;
                    } else if (i == 7) {
                        Context context = (Context) this.arg1;
                        TextClassification textClassification = (TextClassification) this.arg2;
                        CharSequence text = textClassification.getText();
                        // Kind 7: the request code is the hash of the classified text, or 0 when
                        // there is no text. Two classifications whose texts hash alike therefore
                        // share a request code.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                        // From API 34 the intent is sent with options from g2.c1_2.f, and a
                        // cancelled intent is only logged. On older versions send() has no catch,
                        // so PendingIntent.CanceledException leaves a() through the rethrow.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(g2.c1_2.f(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return Unit.INSTANCE;
                    } else if (i == 8) {
                        // Kind 8: passes the scope, v8.z_2.UNDISPATCHED and a y1_2 wrapping the
                        // block to v8.a0_2.u, then returns Unit.
                        v8.a0_2.u((kotlinx.coroutines.CoroutineScope) this.arg1, null, v8.z_2.UNDISPATCHED, new y1_2((l8.c_2) this.arg2, null), 1);
                        return Unit.INSTANCE;
                    } else if (i != 9) {
                        switch (i) {
                            case 10:
                                ((SensorManager) this.arg1).unregisterListener((SensorValueListener) this.arg2);
                                return Unit.INSTANCE;
                            case 11:
                                {
                                    androidx.fragment.app.k0_2 holder = (androidx.fragment.app.k0_2) this.arg1;
                                    CompassListener listener = (CompassListener) this.arg2;
                                    ((SensorManager) holder.e).unregisterListener(listener);
                                    return Unit.INSTANCE;
                                }
                            case 12:
                                {
                                    NmeaParser2 parser = (NmeaParser2) this.arg1;
                                    LocationRelay relay = (LocationRelay) this.arg2;
                                    ((LocationManager) parser.second).removeUpdates(relay);
                                    return Unit.INSTANCE;
                                }
                            case 13:
                                {
                                    NmeaParser2 parser = (NmeaParser2) this.arg1;
                                    SatelliteCountListener listener = (SatelliteCountListener) this.arg2;
                                    ((LocationManager) parser.second).unregisterGnssStatusCallback(listener);
                                    return Unit.INSTANCE;
                                }
                            case 14:
                                {
                                    // Kinds 14 to 17 forward arg2 to one engine callback each:
                                    // onAlert, onStateChanged, onEvent (with two extra null
                                    // arguments) and onAlertCleared.
                                    NightWatchEngine engine = (NightWatchEngine) this.arg1;
                                    WarnEvent event = (WarnEvent) this.arg2;
                                    engine.onAlert.invoke(event);
                                    return Unit.INSTANCE;
                                }
                            case 15:
                                {
                                    NightWatchEngine engine = (NightWatchEngine) this.arg1;
                                    ItemBatch batch = (ItemBatch) this.arg2;
                                    engine.onStateChanged.invoke(batch);
                                    return Unit.INSTANCE;
                                }
                            case 16:
                                {
                                    NightWatchEngine engine = (NightWatchEngine) this.arg1;
                                    String message = (String) this.arg2;
                                    engine.onEvent.invoke(message, null, null);
                                    return Unit.INSTANCE;
                                }
                            case 17:
                                {
                                    NightWatchEngine engine = (NightWatchEngine) this.arg1;
                                    ShownNotice notice = (ShownNotice) this.arg2;
                                    engine.onAlertCleared.invoke(notice);
                                    return Unit.INSTANCE;
                                }
                            case 18:
                                {
                                    // Appends the row to the file as one comma-separated line
                                    File file = (File) this.arg1;
                                    // The local names differ from the LogRow fields they read. The
                                    // column order follows the fields: timestamp, lat, lon,
                                    // accuracyM, source, distanceM, bearingM, alarmLevel, battery,
                                    // charging, linkState, trueWindSpeed, gust, trueWindDir,
                                    // depth, uncertainty, pressure, downlink.
                                    LogRow row = (LogRow) this.arg2;
                                    List header = NightLogKt.header;
                                    long timestamp = row.timestamp;
                                    LatLon position = row.position;
                                    Double latitude = position != null ? position.lat : null;
                                    Double longitude = position != null ? position.lon : null;
                                    Double altitude = row.accuracyM;
                                    String source = row.source;
                                    Double accuracy = row.distanceM;
                                    Double speed = row.bearingM;
                                    long fixAge = row.alarmLevel;
                                    Integer satellites = row.battery;
                                    Double satelliteCount;
                                    if (satellites != null) {
                                        satelliteCount = (double) satellites.intValue();
                                    } else {
                                        satelliteCount = null;
                                    }
                                    boolean valid = row.charging;
                                    Boolean moving = row.linkState;
                                    Double course = row.trueWindSpeed;
                                    Double depth = row.gust;
                                    Double heading = row.trueWindDir;
                                    Double pitch = row.depth;
                                    Double roll = row.uncertainty;
                                    Double windSpeed = row.pressure;
                                    Double windAngle = row.downlink;
                                    // A position counts only when both coordinates are present.
                                    // Without one, the latitude, longitude and distanceM columns
                                    // are all written empty, even if distanceM is set.
                                    boolean hasPosition = latitude != null && longitude != null;
                                    String timeText = String.valueOf(timestamp);
                                    String latitudeText;
                                    if (hasPosition) {
                                        Intrinsics.checkNotNull(latitude);
                                        latitudeText = NightLogKt.format(6, latitude);
                                    } else {
                                        latitudeText = "";
                                    }
                                    String longitudeText;
                                    if (hasPosition) {
                                        Intrinsics.checkNotNull(longitude);
                                        longitudeText = NightLogKt.format(6, longitude);
                                    } else {
                                        longitudeText = "";
                                    }
                                    String altitudeText = altitude != null ? String.valueOf(NightLogKt.roundToLong(altitude.doubleValue())) : "";
                                    // An empty source is written as a dash, so that column is
                                    // never blank.
                                    String sourceText = source.length() == 0 ? "-" : source;
                                    String accuracyText = hasPosition && accuracy != null ? NightLogKt.format(1, accuracy.doubleValue()) : "";
                                    String speedText = NightLogKt.formatOptional(speed);
                                    String fixAgeText = String.valueOf(fixAge);
                                    String satellitesText = satelliteCount != null ? String.valueOf(NightLogKt.roundToLong(satelliteCount.doubleValue())) : "";
                                    String validText = valid ? "1" : "0";
                                    // Boolean columns use 1 and 0. linkState is a nullable
                                    // Boolean, so null becomes an empty column, while charging is
                                    // always written as 1 or 0.
                                    String movingText = moving == null ? "" : moving.booleanValue() ? "1" : "0";
                                    String courseText = NightLogKt.formatOptional(course);
                                    String depthText = NightLogKt.formatOptional(depth);
                                    // floorMod keeps the heading column within 0 to 359 whatever
                                    // the sign or size of the rounded value. A rounded -1 is
                                    // written as 359, and 360 as 0.
                                    String headingText = heading == null ? "" : String.valueOf(Math.floorMod(NightLogKt.roundToLong(NightLogKt.normalizeDegrees(heading.doubleValue())), 360L));
                                    // There are eighteen columns in a fixed order; adding one
                                    // means changing this size and every later index together.
                                    String[] columns = new String[18];
                                    columns[0] = timeText;
                                    String pitchText = NightLogKt.formatOptional(pitch);
                                    String rollText = NightLogKt.formatOptional(roll);
                                    String windSpeedText = NightLogKt.formatOptional(windSpeed);
                                    String windAngleText = NightLogKt.formatOptional(windAngle);
                                    columns[1] = latitudeText;
                                    columns[2] = longitudeText;
                                    columns[3] = altitudeText;
                                    columns[4] = sourceText;
                                    columns[5] = accuracyText;
                                    columns[6] = speedText;
                                    columns[7] = fixAgeText;
                                    columns[8] = satellitesText;
                                    columns[9] = validText;
                                    columns[10] = movingText;
                                    columns[11] = courseText;
                                    columns[12] = depthText;
                                    columns[13] = headingText;
                                    columns[14] = pitchText;
                                    columns[15] = rollText;
                                    columns[16] = windSpeedText;
                                    columns[17] = windAngleText;
                                    j8.k_2.a(file, z7.m_2.E(ff.g(columns), ",", null, null, null, 62) + "\n");
                                    return Unit.INSTANCE;
                                }
                            case 19:
                                {
                                    NmeaLinkManager manager = (NmeaLinkManager) this.arg1;
                                    Endpoint endpoint = (Endpoint) this.arg2;
                                    // Kind 19: each attempt builds the new State2 from the value
                                    // read on that same attempt, so a concurrent change between
                                    // read and write is not lost. The new state carries CONNECTED
                                    // and the endpoint's string form.
                                    y8.s0_2 state = manager.linkState;
                                    Object value;
                                    // Retries until the state update is applied atomically
                                    while (!state.i(value = state.getValue(),
                                            State2.copy((State2) value, ConnectionState.CONNECTED, endpoint.toString(), null, null, 0L, null, null, null, null,
                                            0, false, false, 0, null, null, null, null, true, false, 131068))) {
                                    }
                                    DiagnosticLog instance = DiagnosticLog.INSTANCE;
                                    DiagnosticLog.log("link", "connected " + endpoint + " ws");
                                    // connectedAt comes from elapsedRealtime, which counts from
                                    // boot and ignores wall-clock changes. It is set only after
                                    // the state already reads CONNECTED and the log line is
                                    // written.
                                    manager.connectedAt = SystemClock.elapsedRealtime();
                                    return Unit.INSTANCE;
                                }
                            case 20:
                                {
                                    Context context = (MainActivity) this.arg1;
                                    Uri uri = (Uri) this.arg2;
                                    int flags = MainActivity.$stable;
                                    // Kind 20: a null stream from the resolver becomes a
                                    // FileNotFoundException naming the URI. A non-null stream is
                                    // returned open, and the caller must close it.
                                    InputStream stream = context.getContentResolver().openInputStream(uri);
                                    if (stream == null) {
                                        throw new FileNotFoundException(uri.toString());
                                    }
                                    return stream;
                                }
                            case 21:
                                {
                                    ChartTileLoader updater = (ChartTileLoader) this.arg1;
                                    ArrayList ids = (ArrayList) this.arg2;
                                    // Kind 21: the position comes from invoking the function held
                                    // as dataSource's key. When it is null no chart is built;
                                    // otherwise buildChart runs once per id in list order with
                                    // that same position, so each id must be a Number.
                                    LatLon position = (LatLon) ((Function0) updater.dataSource.getKey()).invoke();
                                    if (position != null) {
                                        int size = ids.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object id = ids.get(index);
                                            index++;
                                            updater.buildChart(((Number) id).longValue(), position, false, true);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            case 22:
                                // Kind 22: hands the channel and arg2 to x8.i.m.
                                x8.i.m((kotlinx.coroutines.channels.SendChannel) this.arg1, this.arg2);
                                return Unit.INSTANCE;
                            case 23:
                                {
                                    ExportScreen screen = (ExportScreen) this.arg1;
                                    File file = (File) this.arg2;
                                    // Kind 23: the authority is the host package name plus
                                    // ".files", so a package p.q gives p.q.files. The shareFile
                                    // result is returned to the caller.
                                    return ExportScreen.shareFile(screen.hostContext(), screen.hostContext().getPackageName() + ".files", file, null);
                                }
                            case 24:
                                {
                                    u.l_2 node = (u.l_2) this.arg1;
                                    f2.l0_2 scope = (f2.l0_2) this.arg2;
                                    // Kind 24: recomputes node.z from node.u.a, using scope.d.e(),
                                    // the scope's layout direction and the scope itself.
                                    node.z = node.u.a(scope.d.e(), scope.getLayoutDirection(), scope);
                                    return Unit.INSTANCE;
                                }
                            case 25:
                                ((m8.z_2) this.arg1).d = f2.f_2.h((u.b0_2) this.arg2, d2.z0_2.a);
                                return Unit.INSTANCE;
                            case 26:
                                {
                                    // Visits every occupied entry of the set by scanning its metadata words
                                    p.l0_2 set = (p.l0_2) this.arg1;
                                    u0.v_2 target = (u0.v_2) this.arg2;
                                    // Each metadata long packs eight bytes, one per slot. A byte
                                    // whose top bit is clear marks an occupied slot, and slot k of
                                    // word i maps to elements[i * 8 + k].
                                    Object[] elements = set.b;
                                    long[] metadata = set.a;
                                    // Only words 0 to length-2 are read; a metadata array shorter
                                    // than two words means nothing is visited.
                                    int last = metadata.length - 2;
                                    if (last >= 0) {
                                        int index = 0;
                                        while (true) {
                                            long word = metadata[index];
                                            // A word whose masked value equals the constant is
                                            // skipped whole. Only the other words get the per-byte
                                            // check.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // count is 8 for every word before last and 7 for
                                                // last. With last 2, index 0 gives ~(-2) = 1,
                                                // shifted right by 31 to 0, so 8; index 2 gives ~0 =
                                                // -1, shifted to 1, so 7.
                                                int count = 8 - (~(index - last) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    if ((0xffL & word) < 128L) {
                                                        target.z(elements[(index << 3) + slot]);
                                                    }
                                                    // Shifting by 8 brings the next slot's byte into the
                                                    // low position. Only that low byte is tested, so the
                                                    // sign bits filled in at the top do not matter.
                                                    word >>= 8;
                                                }
                                                // Only the last word yields a count below 8, so this
                                                // break ends the scan after it. When the last word
                                                // is skipped by the mask test, the index check below
                                                // ends the loop instead.
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (index == last) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            case 27:
                                ((l8.c_2) this.arg1).e((PermissionType) this.arg2);
                                return Unit.INSTANCE;
                            case 28:
                                {
                                    MainActions controller = (MainActions) this.arg1;
                                    MapScreenState screenState = (MapScreenState) this.arg2;
                                    // Kind 28: remote mode is set with Transport.AUTO, an empty
                                    // string and 10110 before the screen's last item is removed.
                                    controller.setRemoteMode(true, Transport.AUTO, "", 10110);
                                    screenState.removeLastItem();
                                    return Unit.INSTANCE;
                                }
                            // Kind 29 and every kind not matched above, negatives included, land
                            // here and add a Source2 built from the arg2 string.
                            default:
                                {
                                    MapScreenState screenState = (MapScreenState) this.arg1;
                                    String source = (String) this.arg2;
                                    screenState.addItem(new Source2(source));
                                    return Unit.INSTANCE;
                                }
                        }
                    } else {
                        // Kind 9: starts from the packed default and replaces it only when every
                        // check below succeeds. That means a non-null i(), non-empty l() text, a
                        // non-null r action, a dial state with non-null d() and text, and the
                        // distance test.
                        p0.v0_2 mapViewModel = (p0.v0_2) this.arg1;
                        long j = ((c3.l_2) ((u0.v0_2) this.arg2).getValue()).a;
                        m1.b_2 i7 = mapViewModel.i();
                        m1.b_2 packedSize = new m1.b_2(9205357640488583168L);
                        if (i7 != null) {
                            long j2 = i7.a;
                            q2.g_2 l = mapViewModel.l();
                            if (l != null && l.e.length() != 0) {
                                x0_2 action = (x0_2) mapViewModel.r.getValue();
                                // A null action gives -1 and keeps the default. Mapped values 1
                                // and 2 take the high 32 bits of m().b, 3 takes the low 32 bits,
                                // and any other mapped value throws androidx.fragment.app.f0_2.
                                int i8 = action == null ? -1 : p0.x0_2.$SwitchMap$e0$x0_2[action.ordinal()];
                                if (i8 != -1) {
                                    if (i8 == 1 || i8 == 2) {
                                        int i9 = q2.o0_2.c;
                                        i2 = (int) (mapViewModel.m().b >> 32);
                                    } else if (i8 == 3) {
                                        int i10 = q2.o0_2.c;
                                        i2 = (int) (mapViewModel.m().b & 4294967295L);
                                    } else {
                                        throw new androidx.fragment.app.f0_2();
                                    }
                                    j1_2 dialState = mapViewModel.d;
                                    if (dialState != null) {
                                        t2_2 d2 = dialState.d();
                                        if (d2 != null) {
                                            j1_2 dialState2 = mapViewModel.d;
                                            if (dialState2 != null) {
                                                q2.g_2 listData2 = dialState2.a.a;
                                                if (listData2 != null) {
                                                    // The value from b.g(i2) goes through vc.c with 0
                                                    // and the text length before it is used as the
                                                    // character offset.
                                                    int offset = vc.c(mapViewModel.b.g(i2), 0, listData2.e.length());
                                                    float intBitsToFloat = Float.intBitsToFloat((int) (d2.d(j2) >> 32));
                                                    q2.l0_2 textLayoutResult = d2.a;
                                                    q2.p_2 textStyle2 = textLayoutResult.b;
                                                    int d3 = textStyle2.d(offset);
                                                    float d4 = textLayoutResult.d(d3);
                                                    float e2 = textLayoutResult.e(d3);
                                                    // The line's d and e values are ordered with min and
                                                    // max before vc.b, since either can be the larger.
                                                    // The first argument comes from the high 32 bits of
                                                    // d2.d(j2).
                                                    float b = vc.b(intBitsToFloat, Math.min(d4, e2), Math.max(d4, e2));
                                                    // The result is kept when c3.l_2.a(j, 0L) holds, or
                                                    // when x is within half of j's high 32 bits of b,
                                                    // using integer division. With a high part of 41 the
                                                    // limit is 20, so x 100 with b 90 passes and x 100
                                                    // with b 70 does not.
                                                    if (c3.l_2.a(j, 0L) || !(Math.abs(intBitsToFloat - b) > (((int) (j >> 32)) / 2))) {
                                                        float f = textStyle2.f(d3);
                                                        // Packs b as raw float bits in the high 32 bits and
                                                        // the midpoint of f and textStyle2.b(d3) in the low
                                                        // 32. The low part is masked so a negative bit
                                                        // pattern cannot spill into the high half; for f 10
                                                        // and b(d3) 30 the low half holds 20.
                                                        packedSize = new m1.b_2(((long) Float.floatToRawIntBits(b) << 32) | (Float.floatToRawIntBits(((textStyle2.b(d3) - f) / 2) + f) & 4294967295L));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return packedSize;
                    }
                }
            } else {
                // Kind 0: the state is written only when the b values fail the q2.o0_2.b
                // comparison or the c values are not equal. An identical snapshot therefore causes
                // no write.
                v2.x_2 settingsSnapshot = (v2.x_2) this.arg1;
                u0.v0_2 booleanState = (u0.v0_2) this.arg2;
                if (!q2.o0_2.b(settingsSnapshot.b, ((v2.x_2) booleanState.getValue()).b) || !Intrinsics.areEqual(settingsSnapshot.c, ((v2.x_2) booleanState.getValue()).c)) {
                    booleanState.setValue(settingsSnapshot);
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Casts to an erased type parameter, so the original Throwable, checked or not, is thrown
     * unchanged and the method never returns. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
