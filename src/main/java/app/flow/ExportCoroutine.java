/*
 * Runs one of five coroutine bodies selected by switchId. Case 0 hands two blocks to v8.a0_2.u on
 * the scope. Case 1 copies a temporary file to a content Uri, case 2 writes a PDF report into the
 * cache, and case 3 downloads and parses a passage forecast. The default case either shows a
 * chosen passage's route or sets a flag. create copies the three arguments into a fresh instance
 * that carries the new scope, and invoke then runs that instance's invokeSuspend at once. In cases
 * 1 to 3, a failure is caught and turned into a value from ye.a, which is later detected with
 * instanceof y7.h_2.
 */
package app.flow;

import android.content.Context;
import android.net.Uri;

import app.data2.RouteTracker;
import app.data2.SessionInfo;
import app.marine.BoatProfile;
import app.marine.DiagnosticLog;
import app.marine.MarineForecastParser;
import app.marine.Passage;
import app.marine.PassageForecast;
import app.marine.PlanState;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.NightlogPdfWriter;

import com.soldano.renlenor.phone.MainActivity;

import app.flow.s0_2;
import app.flow.w1_2;

import app.support.ia;
import g6.ja;
import g6.ye;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ExportCoroutine extends e8.j_2 implements l8.e_2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 3 have explicit cases, and
     * any other value runs the default body; the second constructor fixes it at 4.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For cases 0 to 3, create sets this to the coroutine scope. The second constructor stores the
     * PlanState here instead, and the default body reads it back as that PlanState.
     */
    public Object scope;

    public ExportCoroutine(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * In the default-body constructor the PlanState goes into scope rather than firstArg, so the
     * remaining three values each shift by one field.
     */
    public ExportCoroutine(PlanState planState, u0.v0_2 showTransient, MapScreenState mapScreen, u0.v0_2 useVariant, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.switchId = 4;
        this.scope = planState;
        this.firstArg = showTransient;
        this.secondArg = mapScreen;
        this.thirdArg = useVariant;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.switchId) {
            case 0: {
                ExportCoroutine exCoroutine = new ExportCoroutine((z1.v_2) this.firstArg, (w1_2) this.secondArg, (p0.v0_2) this.thirdArg, continuation, 0);
                // The scope is assigned after construction because the general constructor takes
                // no scope parameter.
                exCoroutine.scope = obj;
                return exCoroutine;
            }
            case 1: {
                ExportCoroutine exCoroutine2 = new ExportCoroutine((File) this.firstArg, (MainActivity) this.secondArg, (Uri) this.thirdArg, continuation, 1);
                exCoroutine2.scope = obj;
                return exCoroutine2;
            }
            case 2: {
                ExportCoroutine exCoroutine3 = new ExportCoroutine((MainActivity) this.firstArg, (SessionInfo) this.secondArg, (BoatProfile) this.thirdArg, continuation, 2);
                exCoroutine3.scope = obj;
                return exCoroutine3;
            }
            case 3: {
                ExportCoroutine exCoroutine4 = new ExportCoroutine((RouteTracker) this.firstArg, (ArrayList) this.secondArg, (String) this.thirdArg, continuation, 3);
                exCoroutine4.scope = obj;
                return exCoroutine4;
            }
            default:
                // The default case passes its own PlanState on and ignores obj, because scope
                // already holds the PlanState.
                return new ExportCoroutine((PlanState) this.scope, (u0.v0_2) this.firstArg, (MapScreenState) this.secondArg, (u0.v0_2) this.thirdArg, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Cases 0, 3 and default discard invokeSuspend's result and return Unit. Cases 1 and 2
        // return the computed value instead: a Boolean for case 1, and a File or null for case 2.
        switch (switchId) {
            case 0: {
                ExportCoroutine coroutine = (ExportCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                ExportCoroutine coroutine3 = (ExportCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                coroutine3.invokeSuspend(unit3);
                return unit3;
            }
            default: {
                ExportCoroutine coroutine4 = (ExportCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                coroutine4.invokeSuspend(unit4);
                return unit4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int switchId = this.switchId;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;
        switch (switchId) {
            case 0: {
                ye.b(obj);
                kotlinx.coroutines.CoroutineScope coroutine = (kotlinx.coroutines.CoroutineScope) this.scope;
                z1.v_2 stateFlow = (z1.v_2) firstArg;
                w1_2 controller = (w1_2) secondArg;
                // Two blocks are handed off, both with UNDISPATCHED start. The first gets
                // stateFlow and controller, and the second gets stateFlow and anchorState. The
                // body returns Unit straight after.
                s0_2 collector = new s0_2(stateFlow, controller, null, 0);
                v8.z_2 start = v8.z_2.UNDISPATCHED;
                v8.a0_2.u(coroutine, null, start, collector, 1);
                p0.v0_2 anchorState = (p0.v0_2) thirdArg;
                v8.a0_2.u(coroutine, null, start, new androidx.lifecycle.i0_2(stateFlow, anchorState, null, 6), 1);
                return unit;
            }
            case 1: {
                // Copies the temporary file to the chosen uri; the temporary file is always deleted.
                File file = (File) firstArg;
                ye.b(obj);
                boolean failed;
                try {
                    Object result;
                    try {
                        Context context = (MainActivity) secondArg;
                        // The Uri is opened in "w" mode. A null stream fails checkNotNull and is
                        // caught below like any other failure.
                        OutputStream outputStream = context.getContentResolver().openOutputStream((Uri) thirdArg, "w");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(outputStream);
                        long length;
                        try {
                            FileInputStream input = new FileInputStream(file);
                            try {
                                // The long returned by ia.a becomes the success value, boxed as a
                                // Long.
                                length = ia.a(input, outputStream);
                            } catch (Throwable th) {
                                ja.a(input, th);
                                throw th;
                            }
                            // On success the input is closed before the output. On an exception,
                            // each open stream is passed to ja.a together with the cause before
                            // the exception is rethrown.
                            input.close();
                        } catch (Throwable th) {
                            ja.a(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        result = new Long(length);
                    } catch (Throwable th) {
                        // Any throwable, including one raised while opening the Uri, becomes the
                        // ye.a value, which makes failed true.
                        result = ye.a(th);
                    }
                    failed = result instanceof y7.h_2;
                } finally {
                    file.delete();
                }
                // Returns true when the copy succeeded and false when it failed.
                return !failed;
            }
            case 2: {
                // Writes the PDF report into a cleared "reports" cache folder.
                ye.b(obj);
                Context pdfContext = (MainActivity) firstArg;
                SessionInfo passage = (SessionInfo) secondArg;
                BoatProfile boatprofile = (BoatProfile) thirdArg;
                Object result;
                try {
                    File cacheDir = pdfContext.getCacheDir();
                    File dir = new File(cacheDir, "reports");
                    // The result of mkdirs is ignored. If the folder cannot be created, the
                    // FileOutputStream below throws, and that is caught as a failure.
                    dir.mkdirs();
                    File[] files = dir.listFiles();
                    // listFiles can return null, and then nothing is deleted. Otherwise each
                    // existing entry is deleted before the new report is written.
                    if (files != null) {
                        for (File file2 : files) {
                            file2.delete();
                        }
                    }
                    NightlogPdfWriter writer = NightlogPdfWriter.INSTANCE;
                    File file3 = new File(dir, NightlogPdfWriter.fileName(passage));
                    // result is set to the target file before writing starts. A write failure
                    // replaces it with the ye.a value in the outer catch.
                    result = file3;
                    FileOutputStream stream = new FileOutputStream(file3);
                    try {
                        writer.write(passage, boatprofile, stream);
                    } catch (Throwable th) {
                        ja.a(stream, th);
                        throw th;
                    }
                    stream.close();
                } catch (Throwable th) {
                    result = ye.a(th);
                }
                // A failure is logged with the tags "nights" and "pdf". The caller then receives
                // the File on success or null on failure.
                Throwable th2 = y7.i.a(result);
                if (th2 != null) {
                    DiagnosticLog.error("nights", "pdf", th2);
                }
                return !(result instanceof y7.h_2) ? result : null;
            }
            case 3: {
                ye.b(obj);
                RouteTracker routeTracker = (RouteTracker) firstArg;
                ArrayList selectedLegs = (ArrayList) secondArg;
                String timezone = (String) thirdArg;
                Object result;
                try {
                    // The first-leg download is required. If it throws, parsing is skipped
                    // entirely and no forecast is produced.
                    byte[] arrayBytes = routeTracker.download(MarineForecastParser.firstLeg(selectedLegs));
                    Object remainder;
                    try {
                        // The last-leg download is optional. If it throws, tideBytes is null and
                        // parsing continues with only the first payload.
                        remainder = routeTracker.download(MarineForecastParser.lastLeg(selectedLegs));
                    } catch (Throwable th) {
                        remainder = ye.a(th);
                    }
                    byte[] tideBytes = (byte[]) (remainder instanceof y7.h_2 ? null : remainder);
                    // The current time is passed in whole seconds; for example, 12,345 ms becomes
                    // 12.
                    result = MarineForecastParser.parse(arrayBytes, tideBytes, selectedLegs, System.currentTimeMillis() / 1000, timezone);
                } catch (Throwable th) {
                    result = ye.a(th);
                }
                // A download or parse failure leaves passageforecast null, so neither the flow nor
                // the cached file is touched.
                PassageForecast passageforecast = (PassageForecast) (result instanceof y7.h_2 ? null : result);
                if (passageforecast != null) {
                    kotlinx.coroutines.flow.MutableStateFlow flow = routeTracker.getPassageFlow();
                    flow.setValue(passageforecast);
                    // Saving passage-wx.json is best effort: the flow has already been updated,
                    // and any write error is swallowed.
                    try {
                        File dataDir = routeTracker.getDir();
                        j8.k_2.g(new File(dataDir, "passage-wx.json"), MarineForecastParser.toJson(passageforecast));
                    } catch (Throwable th) {
                        ye.a(th);
                    }
                }
                // The computing flag is reset to false on every path, because every failure above
                // is caught.
                kotlinx.coroutines.flow.MutableStateFlow flow2 = routeTracker.getComputingFlow();
                Boolean b = Boolean.FALSE;
                flow2.setValue(b);
                return unit;
            }
            default: {
                ye.b(obj);
                u0.v0_2 showTransient = (u0.v0_2) firstArg;
                // When showTransient is false, the body only sets it to true. When it is already
                // true, the body looks up the chosen passage and shows its route.
                if ((Boolean) showTransient.getValue()) {
                    Object found = null;
                    // Takes the first option whose mode equals chosen. If there is no match,
                    // nothing is shown.
                    for (Object candidate : ((PlanState) this.scope).options) {
                        if (((Passage) candidate).mode == ((PlanState) this.scope).chosen) {
                            found = candidate;
                            break;
                        }
                    }
                    Passage selected = (Passage) found;
                    if (selected != null) {
                        MapScreenState mapScreen = (MapScreenState) secondArg;
                        u0.k2_2 useVariant = (u0.v0_2) thirdArg;
                        List fullRoute = selected.waypoints();
                        Double preset = null;
                        // When useVariant is true, 170.0 is passed as the preset; otherwise the
                        // preset is null.
                        if ((Boolean) useVariant.getValue()) {
                            preset = new Double(170.0);
                        }
                        MapScreenState.showItems$default(mapScreen, fullRoute, preset, 2);
                    }
                    return unit;
                }
                showTransient.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
