/*
 * A single function object that picks one of thirty one-argument behaviours by the kind number
 * fixed at construction, and applies it to its input together with the two captured values first
 * and second. Kinds 0 through 28 have their own branches, and any other kind runs the default
 * branch. Each branch casts first, second and input to the types it expects, so whoever constructs
 * an instance must pair the kind with matching objects or a ClassCastException follows. Kind 16
 * creates a nested kind 17 instance, the only place this class builds itself. Branches either act
 * on their arguments and return Unit.INSTANCE, or return a value such as a FlowStep, a WebView, a
 * string, a pair or a state.
 */
package app.flow;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Matrix;
import android.graphics.Path;
import android.webkit.WebView;

import com.soldano.renlenor.phone.MainActivity;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.anchor.MainActions;
import kotlin.Unit;
import main.UpdateListener;
import app.marine.Action;
import app.marine.AnchorUtil;
import app.marine.BoatBrands;
import app.marine.BoatModel;
import app.marine.ForecastFormatter;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.NightLogKt;
import app.marine.WatchState;
import theme.AppColors;
import app.synotro.ui.LegalLinkClient;
import app.synotro.ui.MapViewLifecycleDisposer;
import app.synotro.ui.ScrollHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda implements l8.c_2 {
    /**
     * Selects the branch run by e; it never changes after construction.
     */
    public final int kind;
    /**
     * First captured value; its runtime type depends entirely on kind.
     */
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Behaves like the three-argument constructor with kind moved to the end; the first parameter
     * is never stored.
     */
    public SwitchLambda(Object ignored, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object input) {
        // Loop counter shared by the while loops in kinds 0 and 4; it starts at zero on every
        // call.
        int index = 0;
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                AnchorState anchorState = (AnchorState) this.second;
                d2.a1_2 placementScope = (d2.a1_2) input;
                // Each element is a pair whose d is placed and whose e is an optional offset
                // provider; a null list from collect places nothing.
                ArrayList placements = Aggregator.collect(list, (l8.a_2) anchorState.provider);
                if (placements != null) {
                    int size = placements.size();
                    while (index < size) {
                        y7.f_2 pair = (y7.f_2) placements.get(index);
                        l8.a_2 offsetProvider = (l8.a_2) pair.e;
                        d2.a1_2.j(placementScope, (d2.b1_2) pair.d,
                                offsetProvider != null ? ((c3.j_2) offsetProvider.a()).a : 0L);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                u0.v0_2 booleanState = (u0.v0_2) this.first;
                x.j_2 collector = (x.j_2) this.second;
                u0.f0_2 flowScope = (u0.f0_2) input;
                // The scope input is not used; the state and collector are handed on unchanged in
                // a kind 0 FlowStep.
                return new FlowStep(0, booleanState, collector);
            case 2:
                q2.e_2 annotatedSpan = (q2.e_2) this.first;
                u0.b1_2 progressHolder = ((AppAction) this.second).interactionState;
                InitialState initialState = (InitialState) input;
                q2.n_2 linkAnnotationHolder = (q2.n_2) annotatedSpan.a;
                q2.m0_2 styles = linkAnnotationHolder.b();
                q2.g0_2 baseStyle = styles != null ? styles.a : null;
                q2.g0_2 focusedStyle = null;
                // Bits 1, 2 and 4 of g() enable the styles b, c and d of the holder, and each is
                // layered onto the running result with c in that order, starting from the base
                // style a. Example with flags 5: the focused style becomes base.c(b), the hovered
                // style becomes that.c(null), and the result is that.c(d), so once a running style
                // exists c is still called with null for a disabled bit.
                if ((progressHolder.g() & 1) != 0) {
                    q2.m0_2 focusedStyles = linkAnnotationHolder.b();
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.b;
                    }
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle);
                }
                q2.g0_2 hoveredStyle = null;
                if ((progressHolder.g() & 2) != 0) {
                    q2.m0_2 hoveredStyles = linkAnnotationHolder.b();
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.c;
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }
                q2.g0_2 pressedStyle = null;
                if ((progressHolder.g() & 4) != 0) {
                    q2.m0_2 pressedStyles = linkAnnotationHolder.b();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.d;
                    }
                }
                // With no running style the pressed style alone is used, which may itself be null.
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
                m8.u_2 ref = new m8.u_2();
                // The new value is built from initial, not from current, so repeated calls replace
                // the styling rather than stacking it.
                initialState.current = initialState.initial.b(new d.b_2(ref, annotatedSpan, mergedStyle, 3));
                return Unit.INSTANCE;
            case 3:
                BoatTarget boatTarget = (BoatTarget) this.first;
                q2.e_2 annotatedSpan2 = (q2.e_2) this.second;
                n1.h0_2 pathTarget = (n1.h0_2) input;
                q2.g_2 listData = boatTarget.text;
                u0.e1_2 stateFlowValue = boatTarget.layoutResult;
                // The layout is read twice from the state, once for the text comparison and again
                // for the range lookup below.
                q2.l0_2 textLayoutResult = (q2.l0_2) stateFlowValue.getValue();
                q2.k0_2 layoutInput = textLayoutResult != null ? textLayoutResult.a : null;
                n1.h_2 linkPath = null;
                // A path is built only when Intrinsics.areEqual holds for the target text and the text of the
                // current layout; otherwise nothing is drawn.
                if (Intrinsics.areEqual(listData, layoutInput != null ? layoutInput.a : null)) {
                    q2.l0_2 layoutResult = (q2.l0_2) stateFlowValue.getValue();
                    if (layoutResult != null) {
                        q2.p_2 paragraphMetrics = layoutResult.b;
                        q2.e_2 linkRange = BoatTarget.rangeFor(annotatedSpan2, layoutResult);
                        // A null range leaves linkPath null, so no overlay is set on the target.
                        if (linkRange != null) {
                            int end = linkRange.c;
                            int start = linkRange.b;
                            linkPath = layoutResult.h(start, end);
                            m1.c_2 startBounds = layoutResult.b(start);
                            // Bounds are taken at start and at end - 1, the last index inside the
                            // range.
                            int last = end - 1;
                            m1.c_2 endBounds = layoutResult.b(last);
                            // Only when d returns the same value for start and last is left taken
                            // from the smaller left edge of the two; otherwise left is 0 and only
                            // the vertical position is moved.
                            float left = paragraphMetrics.d(start) == paragraphMetrics.d(last)
                                    ? Math.min(endBounds.a, startBounds.a) : 0.0f;
                            float top = startBounds.b;
                            // packed offset (-left, -top) that moves the path to the origin
                            long offset = ((Float.floatToRawIntBits(top) & 4294967295L)
                                    | ((long) Float.floatToRawIntBits(left) << 32)) ^ 0x8000000080000000L;
                            Matrix matrix = linkPath.d;
                            // The path's matrix is created on first use and reset otherwise, so
                            // translations from earlier calls never add up.
                            if (matrix == null) {
                                linkPath.d = new Matrix();
                            } else {
                                Intrinsics.checkNotNull(matrix);
                                matrix.reset();
                            }
                            Matrix matrix2 = linkPath.d;
                            Intrinsics.checkNotNull(matrix2);
                            // Example: left 12.0 and top 30.0 are packed into high and low 32
                            // bits, and the XOR flips both sign bits, giving a translation of
                            // -12.0 and -30.0.
                            matrix2.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 4294967295L)));
                            Path path = linkPath.a;
                            Matrix matrix3 = linkPath.d;
                            Intrinsics.checkNotNull(matrix3);
                            // The translation is baked into the path geometry itself, so the
                            // overlay receives an already moved path.
                            path.transform(matrix3);
                        }
                    }
                }
                if (linkPath != null) {
                    // The target receives the overlay and d(true) only when a path was built.
                    PathOverlay pathOverlay = new PathOverlay(linkPath);
                    pathTarget.k(pathOverlay);
                    pathTarget.d(true);
                }
                return Unit.INSTANCE;
            case 4:
                List list2 = (List) this.first;
                List list3 = (List) this.second;
                d2.a1_2 placementScope2 = (d2.a1_2) input;
                // The first list holds pairs whose e is already an offset value; the second holds
                // pairs with optional offset providers handled as in kind 0. Either list may be
                // null, and the first is placed before the second.
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int fixedIndex = 0; fixedIndex < size2; fixedIndex++) {
                        y7.f_2 pair2 = (y7.f_2) list2.get(fixedIndex);
                        d2.a1_2.j(placementScope2, (d2.b1_2) pair2.d, ((c3.j_2) pair2.e).a);
                    }
                }
                if (list3 != null) {
                    int size3 = list3.size();
                    // The shared index is still zero here because the first loop uses its own
                    // counter.
                    while (index < size3) {
                        y7.f_2 pair3 = (y7.f_2) list3.get(index);
                        l8.a_2 offsetProvider2 = (l8.a_2) pair3.e;
                        d2.a1_2.j(placementScope2, (d2.b1_2) pair3.d,
                                offsetProvider2 != null ? ((c3.j_2) offsetProvider2.a()).a : 0L);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                m8.x_2 startRef = (m8.x_2) this.first;
                m8.x_2 endRef = (m8.x_2) this.second;
                u8.e_2 matchResult = (u8.e_2) input;
                // -1 marks the start as unset, so only the first match sets d in startRef, while
                // every match overwrites d in endRef with e + 1; after all matches, start comes
                // from the first match and end from the last.
                if (startRef.d == -1) {
                    startRef.d = g6.vc.g(matchResult.a.start(), matchResult.a.end()).d;
                }
                endRef.d = g6.vc.g(matchResult.a.start(), matchResult.a.end()).e + 1;
                return "";
            case 6:
                l8.a_2 function0 = (l8.a_2) this.first;
                l8.a_2 function02 = (l8.a_2) this.second;
                h0.g_2 resource = (h0.g_2) input;
                // function0 always runs first; resource is closed when no second function is given
                // or when that function returns true.
                function0.a();
                if (function02 == null || ((Boolean) function02.a()).booleanValue()) {
                    resource.close();
                }
                return Unit.INSTANCE;
            case 7:
                HashMap map = (HashMap) this.first;
                m8.u_2 booleanRef = (m8.u_2) this.second;
                WatchState watchState = (WatchState) input;
                Intrinsics.checkNotNullParameter(watchState, "it");
                // Only an active state whose warnedAt differs from map is copied with map passed
                // in, and booleanRef records that a change happened; in every other case the input
                // state is returned as it is.
                if (watchState.active && !Intrinsics.areEqual(watchState.warnedAt, map)) {
                    booleanRef.d = true;
                    watchState = WatchState.copy(watchState, null, 0.0, null, 0.0, null, null, null, null,
                            0L, null, 0L, 0L, 0L, 0L, null, null, 0L, null, null, null, null, 0L, map, null, null, 0.0,
                            false, 0.0, 0L, false, false, false, null, null, null, null, null, 0.0, null, false, null,
                            null, false, false, null, 0L, null, false, null, null, -16777217, 1048575);
                }
                return watchState;
            case 8:
                ArrayList queryWords = (ArrayList) this.first;
                String compactQuery = (String) this.second;
                BoatModel boatModel = (BoatModel) input;
                Intrinsics.checkNotNullParameter(boatModel, "m");
                List brandIndex = BoatBrands.brandIndex;
                // The model name is normalized and split on spaces, and each query word is scored
                // against those words in turn.
                String normalizedName = AnchorUtil.normalizeText(boatModel.displayName());
                List nameWords = u8.g_2.J(normalizedName, new char[]{' '});
                int wordCount = queryWords.size();
                int score = 0;
                for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                    String queryWord = (String) queryWords.get(wordIndex);
                    // 3 for an equal word, 2 for a word prefix, 1 for a substring of the name
                    int wordScore = 0;
                    Iterator exactIterator = nameWords.iterator();
                    while (exactIterator.hasNext()) {
                        if (Intrinsics.areEqual((String) exactIterator.next(), queryWord)) {
                            wordScore = 3;
                            break;
                        }
                    }
                    if (wordScore == 0) {
                        Iterator prefixIterator = nameWords.iterator();
                        while (prefixIterator.hasNext()) {
                            // Tried only when no word was equal, so an equal word always wins over
                            // a prefix match.
                            if (u8.n_2.m((String) prefixIterator.next(), queryWord, false)) {
                                wordScore = 2;
                                break;
                            }
                        }
                    }
                    if (wordScore == 0) {
                        // If a query word is found nowhere in the name, the whole result collapses
                        // to score 1 when the name without spaces contains compactQuery, or to
                        // null otherwise, and scores from earlier words are dropped.
                        if (!u8.g_2.r(normalizedName, queryWord, false)) {
                            // a word did not match: fall back to the name without spaces
                            if (u8.g_2.r(u8.n_2.k(normalizedName, " ", ""), compactQuery, false)) {
                                return new y7.f_2(boatModel, Integer.valueOf(1));
                            }
                            return null;
                        }
                        wordScore = 1;
                    }
                    score += wordScore;
                }
                // Example: two query words scoring 3 and 2 give a pair with score 5; an empty
                // query list gives score 0 but still returns the pair.
                return new y7.f_2(boatModel, Integer.valueOf(score));
            case 9:
                MainActivity mainActivity = (MainActivity) this.first;
                m6.e_2 updateListeners = (m6.e_2) this.second;
                m6.a_2 updateInfo = (m6.a_2) input;
                int requestCode = MainActivity.$stable;
                // Only a value of 2 in a tries to launch the pending intent; any other value opens
                // the store directly.
                if (updateInfo.a == 2) {
                    // both required update options are always set here
                    byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                    if (optionFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((optionFlags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((optionFlags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    PendingIntent pendingIntent = updateInfo.b;
                    if (pendingIntent != null) {
                        UpdateListener updateListener = mainActivity.updateListener;
                        // The listener is registered under the lock on updateListeners before the
                        // launch is attempted.
                        synchronized (updateListeners) {
                            updateListeners.b.a(updateListener);
                        }
                        Object launchResult;
                        try {
                            f.g_2 resultLauncher = mainActivity.locationPermissionLauncher;
                            byte launchOptionFlags = (byte) ((byte) (0 | 1) | 2);
                            if (launchOptionFlags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((launchOptionFlags & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if ((launchOptionFlags & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:"
                                        .concat(builder.toString()));
                            }
                            boolean launched = false;
                            // c marks this update info as used, so a second call with the same
                            // object does not launch again and falls through to the store.
                            if (resultLauncher != null && pendingIntent != null && !updateInfo.c) {
                                updateInfo.c = true;
                                IntentSender intentSender = pendingIntent.getIntentSender();
                                Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                                resultLauncher.a(new f.i(intentSender, null, 0, 0));
                                launched = true;
                            }
                            launchResult = Boolean.valueOf(launched);
                        } catch (Throwable error) {
                            // A thrown error is passed to g6.ye.a, and a y7.h_2 result below is
                            // then treated as not launched.
                            launchResult = g6.ye.a(error);
                        }
                        if (launchResult instanceof y7.h_2) {
                            launchResult = Boolean.FALSE;
                        }
                        if (((Boolean) launchResult).booleanValue()) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when there is no pending intent or the launch did not happen.
                    mainActivity.openStore();
                } else {
                    mainActivity.openStore();
                }
                return Unit.INSTANCE;
            case 10:
                s.d0_2 animationHost = (s.d0_2) this.first;
                s.b0_2 animationListener = (s.b0_2) this.second;
                u0.f0_2 flowScope2 = (u0.f0_2) input;
                // Registers the listener with a and sets b to true when this branch runs; the same
                // pair then goes into a kind 4 FlowStep.
                animationHost.a.b(animationListener);
                animationHost.b.setValue(Boolean.TRUE);
                return new FlowStep(4, animationHost, animationListener);
            case 11:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                s.f1_2 animationScope = (s.f1_2) this.second;
                u0.f0_2 flowScope3 = (u0.f0_2) input;
                // The launched job is not kept, and a new s.e1_2 is returned to the caller.
                v8.a0_2.u(coroutineScope, null, v8.z_2.UNDISPATCHED, new q0.g_2(animationScope, null), 1);
                return new s.e1_2();
            case 12:
                s.f1_2 animationScope2 = (s.f1_2) this.first;
                s.c1_2 animationObserver = (s.c1_2) this.second;
                u0.f0_2 flowScope4 = (u0.f0_2) input;
                // The observer is added on each run, so running the branch twice calls add twice.
                animationScope2.i.add(animationObserver);
                return new FlowStep(7, animationScope2, animationObserver);
            case 13:
                s.f1_2 animationScope3 = (s.f1_2) this.first;
                s.f1_2 animationScope4 = (s.f1_2) this.second;
                u0.f0_2 flowScope5 = (u0.f0_2) input;
                // Adds the second scope to the first scope's j on each run, then returns a kind 5
                // FlowStep with both.
                animationScope3.j.add(animationScope4);
                return new FlowStep(5, animationScope3, animationScope4);
            case 14:
                s.f1_2 animationScope5 = (s.f1_2) this.first;
                s.a1_2 animationEntry = (s.a1_2) this.second;
                u0.f0_2 flowScope6 = (u0.f0_2) input;
                // Nothing is changed here; the scope and entry are only handed to a kind 6
                // FlowStep.
                return new FlowStep(6, animationScope5, animationEntry);
            case 15:
                u0.k2_2 floatState = (u0.k2_2) this.first;
                u0.v0_2 booleanState2 = (u0.v0_2) this.second;
                m1.e_2 packedSize = (m1.e_2) input;
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits; both are multiplied by the float state. Example: 100 by 40 at scale 1.5
                // gives 150 by 60.
                float scale = ((Number) floatState.getValue()).floatValue();
                long size = packedSize.a;
                float scaledWidth = Float.intBitsToFloat((int) (size >> 32)) * scale;
                float scaledHeight = Float.intBitsToFloat((int) (size & 4294967295L)) * scale;
                long current = ((m1.e_2) booleanState2.getValue()).a;
                // The state is written only when either scaled component differs, so an unchanged
                // size causes no state write.
                if (Float.intBitsToFloat((int) (current >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (current & 4294967295L)) != scaledHeight) {
                    booleanState2.setValue(new m1.e_2((Float.floatToRawIntBits(scaledHeight) & 4294967295L)
                            | ((long) Float.floatToRawIntBits(scaledWidth) << 32)));
                }
                return Unit.INSTANCE;
            case 16:
                n1.k0_2 textMeasurer = (n1.k0_2) this.first;
                r0.w5_2 measurement = (r0.w5_2) this.second;
                k1.c_2 measureScope = (k1.c_2) input;
                // Builds an outline from textMeasurer using measureScope.d.e(), the layout
                // direction and the scope, then hands a kind 17 instance that draws it to
                // measureScope.a inside a kind 12 c4.c0_2.
                return measureScope.a(new c4.c0_2(12, new SwitchLambda(17,
                        textMeasurer.a(measureScope.d.e(), measureScope.d.getLayoutDirection(), measureScope),
                        measurement)));
            case 17:
                n1.g0_2 outline = (n1.g0_2) this.first;
                r0.w5_2 measurement2 = (r0.w5_2) this.second;
                p1.d_2 drawScope = (p1.d_2) input;
                // Draws the outline built in kind 16, using the value of measurement.a() at draw
                // time.
                n1.g0_2.m(drawScope, outline, measurement2.a());
                return Unit.INSTANCE;
            case 18:
                n1.h_2 path22 = (n1.h_2) this.first;
                n1.n_2 paintStyle = (n1.n_2) this.second;
                f2.l0_2 canvasScope = (f2.l0_2) input;
                // canvasScope.a() runs before the path is drawn with the given paint style.
                canvasScope.a();
                p1.d_2.H(canvasScope, path22, paintStyle, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 19:
                n1.b0_2 painterHolder = (n1.b0_2) this.first;
                n1.n_2 paintStyle2 = (n1.n_2) this.second;
                f2.l0_2 canvasScope2 = (f2.l0_2) input;
                // Same steps as kind 18, but draws the path held in e of the holder.
                canvasScope2.a();
                p1.d_2.H(canvasScope2, painterHolder.e, paintStyle2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 20:
                x.j_2 collector2 = (x.j_2) this.first;
                x.h_2 listener = (x.h_2) this.second;
                Throwable cause = (Throwable) input;
                // The throwable is ignored; the listener is passed to c for any cause, including
                // null.
                collector2.c(listener);
                return Unit.INSTANCE;
            case 21:
                u0.v_2 valueEmitter = (u0.v_2) this.first;
                p.l0_2 callback = (p.l0_2) this.second;
                // The input is handed to z first and then to the callback when one is given.
                valueEmitter.z(input);
                if (callback != null) {
                    callback.a(input);
                }
                return Unit.INSTANCE;
            case 22:
                u0.r1_2 viewHolderState = (u0.r1_2) this.first;
                Throwable shutdownCause = (Throwable) this.second;
                Throwable failure = (Throwable) input;
                // Under the lock on b: with a shutdown cause, a failure that is not a
                // CancellationException is attached to it through g6.we.a; with no shutdown cause,
                // d becomes null. In both cases t is then set to ShutDown.
                synchronized (viewHolderState.b) {
                    if (shutdownCause != null) {
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                g6.we.a(shutdownCause, failure);
                            }
                        }
                    } else {
                        shutdownCause = null;
                    }
                    viewHolderState.d = shutdownCause;
                    y8.s0_2 stateFlow = viewHolderState.t;
                    u0.o1_2 shutdownMode = u0.o1_2.ShutDown;
                    stateFlow.k(null, shutdownMode);
                }
                return Unit.INSTANCE;
            case 23:
                ScrollHolder scrollHolder = (ScrollHolder) this.first;
                u0.b1_2 progressHolder2 = (u0.b1_2) this.second;
                d2.w_2 coordinates = (d2.w_2) input;
                Intrinsics.checkNotNullParameter(coordinates, "c");
                if (scrollHolder != null) {
                    // Takes the low float of k(0L), subtracts topOffset and adds the scroll value
                    // before o8.a_2.b; for example 300 - 80 + 50 gives 270. A null scrollHolder
                    // leaves progress unchanged.
                    progressHolder2.h(o8.a_2.b((Float.intBitsToFloat((int) (coordinates.k(0L) & 4294967295L))
                            - scrollHolder.topOffset.g()) + scrollHolder.scrollState.a.g()));
                }
                return Unit.INSTANCE;
            case 24:
                androidx.lifecycle.w_2 lifecycleSource = (androidx.lifecycle.w_2) this.first;
                MainActions mainActions = (MainActions) this.second;
                Intrinsics.checkNotNullParameter((u0.f0_2) input, "$this$DisposableEffect");
                // The observer wraps mainActions and is added to the lifecycle here; the returned
                // disposer receives the same source, observer and actions.
                t4.a_2 observerAdapter = new t4.a_2(1, mainActions);
                lifecycleSource.getLifecycle().a(observerAdapter);
                return new MapViewLifecycleDisposer(lifecycleSource, observerAdapter, mainActions, 0);
            case 25:
                String url = (String) this.first;
                l8.c_2 onLink = (l8.c_2) this.second;
                Context context = (Context) input;
                Intrinsics.checkNotNullParameter(context, "c");
                WebView webView = new WebView(context);
                // JavaScript, file access and content access are turned off, and network loads are
                // blocked, before the url is loaded.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setBlockNetworkLoads(true);
                webView.setBackgroundColor(n1.g0_2.y(AppColors.background()));
                // Link handling goes through LegalLinkClient, which receives onLink.
                webView.setWebViewClient(new LegalLinkClient(onLink));
                webView.loadUrl(url);
                return webView;
            case 26:
                String timeFormat = (String) this.first;
                String formatOptions = (String) this.second;
                Action action = (Action) input;
                Intrinsics.checkNotNullParameter(action, "x");
                // The first 11 characters of the formatted time are dropped, so a result shorter
                // than 11 characters throws.
                String time = NightLogKt.formatLocalTime(action.time, timeFormat, false).substring(11);
                Intrinsics.checkNotNullExpressionValue(time, "substring(...)");
                List formatCodes = ForecastFormatter.FORMAT_CODES;
                String what = action.what;
                List data = action.data;
                String code = ForecastFormatter.formatEventTitle(formatOptions, what, data);
                // The decimal separator of the current locale is passed as a one-character string
                // for formatting the arguments.
                String codedValues = ForecastFormatter.formatEventArgs(formatOptions, what,
                        String.valueOf(DecimalFormatSymbols.getInstance(Localizer.currentLocale()).getDecimalSeparator()),
                        timeFormat, data);
                // The result is the time, a space and the title, followed by ": " and the
                // arguments only when the argument string is non-empty.
                return time + " " + code + String.valueOf(codedValues.length() == 0 ? "" : ": ".concat(codedValues));
            case 27:
                Context context2 = (Context) this.first;
                u0.v0_2 booleanState3 = (u0.v0_2) this.second;
                Boolean enabled = (Boolean) input;
                boolean always = enabled.booleanValue();
                // The state is updated before the value is stored in the private "explain"
                // preferences; apply writes the change in the background.
                booleanState3.setValue(enabled);
                Intrinsics.checkNotNullParameter(context2, "c");
                context2.getSharedPreferences("explain", 0).edit().putBoolean("explain.always", always).apply();
                return Unit.INSTANCE;
            case 28:
                u0.v0_2 booleanState4 = (u0.v0_2) this.first;
                u0.v0_2 booleanState5 = (u0.v0_2) this.second;
                LatLon latLon = (LatLon) input;
                Intrinsics.checkNotNullParameter(latLon, "it");
                // The position is stored first, then the second state is set to true.
                booleanState4.setValue(latLon);
                booleanState5.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                u0.b1_2 progressHolder3 = (u0.b1_2) this.first;
                u0.v0_2 booleanState6 = (u0.v0_2) this.second;
                // The input must be a non-null Double; it is multiplied by 10 before o8.a_2.a, so
                // 2.35 becomes 23.5, and the second state is then set to true.
                progressHolder3.h(o8.a_2.a((Double) input * 10));
                booleanState6.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
