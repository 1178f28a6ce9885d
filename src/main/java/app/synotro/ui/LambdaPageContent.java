/*
 * Draws one of seven Compose screen bodies from a single Function2 class, and switchId picks which
 * one. Each constructor stores its six arguments in the fields first to sixth and sets switchId.
 * invoke reads all six back, casts them to the types the matching constructor stored, and renders
 * that case's content with the composer passed as the first argument. The slot a value sits in
 * differs between constructors, so each constructor and its case must agree on it. Button
 * callbacks are built once and reused until the composer reports a change in one of the values
 * they capture, and invoke returns Unit in every case.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.synotro.R;

import java.util.ArrayList;
import java.util.List;

import app.marine.Destination;
import app.marine.Localizer;
import app.marine.AnchorMethod;
import app.marine.AppSettings;
import app.marine.BoatBrands;
import app.marine.BoatProfile;
import app.marine.LatLon;
import app.marine.Region2;
import app.marine.SummaryRecord;
import app.marine.Notice;
import app.marine.ActionTask;
import app.marine.AnchorUtil;
import app.marine.FieldComparator;
import app.marine.OrderedComparator;
import app.data2.SessionInfo;
import app.tasks.ContinuationTask;
import app.device.PointerHandler;
import app.flow.SwitchLambda;
import app.flow.TextChangeLambda;
import app.nav.gpx.ComposeBlock;
import app.filters.ItemPredicate;
import app.dispatch3.TextFunction;
import app.anchor.MainActions;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaPageContent implements Function2 {
    // Selects which composable body invoke renders.
    public final int switchId;
    /**
     * The six slots hold the constructor arguments as plain Objects. Which type sits in which slot
     * depends on the constructor, so invoke casts per case. For example, third holds a LatLon for
     * switchId 2 but a MapLayerSettings for switchId 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * switchId 1, the legal consent page. The slots are shuffled: mutableState goes to third,
     * mutableState2 to second, mutableState3 to fifth and mutableState4 to fourth. Case 1 reads
     * fifth and fourth as the pair that must both be true to enable the accept button, so here
     * that pair is mutableState3 and mutableState4.
     */
    public LambdaPageContent(Function2 function2, u0.v0_2 mutableState, u0.v0_2 mutableState2, u0.v0_2 mutableState3, u0.v0_2 mutableState4, u0.v0_2 mutableState5) {
        this.switchId = 1;
        this.first = function2;
        this.third = mutableState;
        this.second = mutableState2;
        this.fifth = mutableState3;
        this.fourth = mutableState4;
        this.sixth = mutableState5;
    }

    /**
     * switchId 2, the map pin actions. Unlike most constructors, this one puts its arguments into
     * first through sixth in declaration order, and case 2 reads them back the same way.
     */
    public LambdaPageContent(Function0 function0, MapScreenState mapScreenState, LatLon latLon, PhoneUiState phoneUiState, MainActions hostActivity, Destination destination) {
        this.switchId = 2;
        this.first = function0;
        this.second = mapScreenState;
        this.third = latLon;
        this.fourth = phoneUiState;
        this.fifth = hostActivity;
        this.sixth = destination;
    }

    /**
     * switchId 3. The activity goes to fifth and the string to second, which breaks declaration
     * order. Case 3 casts fifth back to MainActions and second back to String.
     */
    public LambdaPageContent(SessionInfo sessionInfo, MainActions hostActivity, String str, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3) {
        this.switchId = 3;
        this.first = sessionInfo;
        this.fifth = hostActivity;
        this.second = str;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.sixth = mutableState3;
    }

    /**
     * switchId 0, the anchor card. hostActivity goes to fifth and phoneUiState to fourth, the
     * reverse of declaration order. Case 0 casts them back from those slots before passing all six
     * to AnchorContent.
     */
    public LambdaPageContent(AnchorMethod anchorMethod, AppSettings appSettings, u0.v0_2 mutableState, MainActions hostActivity, PhoneUiState phoneUiState, BoatProfile boatProfile) {
        this.switchId = 0;
        this.first = anchorMethod;
        this.second = appSettings;
        this.third = mutableState;
        this.fifth = hostActivity;
        this.fourth = phoneUiState;
        this.sixth = boatProfile;
    }

    /**
     * switchId 6, the boat brand search, which the default case handles. mapScreenState goes to
     * first and boatBrands to second, and the default case casts first back to MapScreenState and
     * second back to BoatBrands.
     */
    public LambdaPageContent(u0.v0_2 mutableState, MainActions hostActivity, BoatProfile boatProfile, PhoneUiState phoneUiState, MapScreenState mapScreenState, BoatBrands boatBrands) {
        this.switchId = 6;
        this.third = mutableState;
        this.fifth = hostActivity;
        this.sixth = boatProfile;
        this.fourth = phoneUiState;
        this.first = mapScreenState;
        this.second = boatBrands;
    }

    /**
     * switchId 5, the right panel. anchorKey and fold may be null. Case 5 treats a null anchorKey
     * as no pointer input and no key item, and a null fold as the full anchor panel.
     */
    public LambdaPageContent(AnchorKey anchorKey, MapScreenState mapScreenState, PhoneUiState phoneUiState, MainActions hostActivity, MapLayerSettings mapLayerSettings, Fold fold) {
        this.switchId = 5;
        this.first = anchorKey;
        this.second = mapScreenState;
        this.fourth = phoneUiState;
        this.fifth = hostActivity;
        this.third = mapLayerSettings;
        this.sixth = fold;
    }

    /**
     * switchId 4, the region list. list goes to first, region2 to second, function1 to sixth and
     * mutableState to third. Case 4 casts them back from those slots and expects a String value
     * inside mutableState.
     */
    public LambdaPageContent(PhoneUiState phoneUiState, MainActions hostActivity, List list, Region2 region2, Function1 function1, u0.v0_2 mutableState) {
        this.switchId = 4;
        this.fourth = phoneUiState;
        this.fifth = hostActivity;
        this.first = list;
        this.second = region2;
        this.sixth = function1;
        this.third = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        // modifier2 starts as g1.o.a and only case 5 reassigns it. Cases 3 and default build their
        // own modifiers from it.
        g1.r_2 modifier2 = g1.o.a;
        // emptyMarker is compared by identity with what P() returns. A match forces a new callback
        // to be built and stored with j0, even when no captured value is reported as changed.
        u0.r0_2 emptyMarker = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        // All six fields are read into locals once. Each case then casts the locals it needs by
        // slot, not in the order the fields are declared.
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.fourth;
        Object obj6 = this.sixth;
        Object obj7 = this.fifth;
        Object obj8 = this.third;
        switch (i) {
            case 0:
                AnchorMethod anchorMethod = (AnchorMethod) obj4;
                AppSettings appSettings = (AppSettings) obj3;
                u0.v0_2 mutableState = (u0.v0_2) obj8;
                MainActions hostActivity = (MainActions) obj7;
                PhoneUiState phoneUiState = (PhoneUiState) obj5;
                BoatProfile boatProfile = (BoatProfile) obj6;
                u0.p_2 composer = (u0.p_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body is drawn only when S returns true; otherwise V is called. The arguments
                // come from the low bits of obj2: for 3 it gets 1 and true, for 2 it gets 0 and
                // false. Every case uses this same check.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The six values pass unchanged into AnchorContent, with tag 0, inside a card.
                    SynotroComponents.card(null, 0L, c1.m_2.d(-1836729203, new AnchorContent(anchorMethod, appSettings, mutableState, hostActivity, phoneUiState, boatProfile, 0), composer), composer, 384, 3);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 1:
                Function2 function2 = (Function2) obj4;
                u0.v0_2 mutableState2 = (u0.v0_2) obj8;
                u0.v0_2 mutableState3 = (u0.v0_2) obj3;
                u0.v0_2 mutableState4 = (u0.v0_2) obj7;
                u0.v0_2 mutableState5 = (u0.v0_2) obj5;
                u0.v0_2 mutableState6 = (u0.v0_2) obj6;
                u0.p_2 composer2 = (u0.p_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The first card gets mutableState4, mutableState5 and mutableState6 through
                    // ScreenSection with tag 3. mutableState4 and mutableState5 are also the two
                    // states that gate the accept button further down.
                    SynotroComponents.card(null, 0L, c1.m_2.d(-2062842128, new ScreenSection(mutableState4, mutableState5, mutableState6, 3), composer2), composer2, 384, 3);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier2, 1), composer2);
                    String legalString = LegalScreens.legalString(R.string.legal_data_title, new Object[0], composer2);
                    long jD = g6.n0_2.d(20);
                    u2.k_2 color2 = u2.k_2.h;
                    r0.a6_2.b(legalString, null, AppColors.text(), jD, color2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    SynotroComponents.bodyText(LegalScreens.legalString(R.string.legal_data_text, new Object[0], composer2), 0L, null, composer2, 0, 6);
                    // This card and the accept action below both capture mutableState2 and
                    // mutableState3, which are the constructor's mutableState and mutableState2.
                    SynotroComponents.card(null, 0L, c1.m_2.d(1231493465, new ContentLambda5(8, mutableState2, mutableState3), composer2), composer2, 384, 3);
                    String legalString2 = LegalScreens.legalString(R.string.legal_accept, new Object[0], composer2);
                    // The checks use | rather than ||, so g runs on all three values even after
                    // one reports a change. The accept action is rebuilt only when one of them
                    // changes or P() gives emptyMarker.
                    boolean zG = composer2.g(function2) | composer2.g(mutableState2) | composer2.g(mutableState3);
                    Object objP = composer2.P();
                    if (zG || objP == emptyMarker) {
                        objP = new ContinuationTask(function2, mutableState2, mutableState3, 5);
                        composer2.j0(objP);
                    }
                    // The button is enabled only when both states hold true; for example, true and
                    // false leaves it disabled. getValue is cast to Boolean and unboxed, so these
                    // states must hold non-null Booleans.
                    SynotroComponents.primaryButton(legalString2, (Function0) objP, null, 0L, 0L, ((Boolean) mutableState4.getValue()).booleanValue() && ((Boolean) mutableState5.getValue()).booleanValue(), composer2, 0, 28);
                    SynotroComponents.bodyText(LegalScreens.legalString(R.string.legal_small, new Object[0], composer2), 0L, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 8, 7), composer2, 384, 2);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            case 2:
                Function0 function0 = (Function0) obj4;
                MapScreenState mapScreenState = (MapScreenState) obj3;
                LatLon latLon = (LatLon) obj8;
                PhoneUiState phoneUiState2 = (PhoneUiState) obj5;
                MainActions hostActivity2 = (MainActions) obj7;
                Destination destination = (Destination) obj6;
                u0.p_2 composer3 = (u0.p_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.S(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // This setup is shared in form with cases 3, 5 and default. It captures the
                    // hash of composer3.T, the scope from m and the modifier from g1.a_2.c, then
                    // calls c0, and then runs either l or m0 depending on the flag S. Everything
                    // drawn afterwards runs between this c0 and the q(true) at the end of the
                    // case.
                    z.u_2 measurePolicyA = z.t_2.a(z.i.g(6), g1.c_2.p, composer3, 6);
                    int iHashCode = Long.hashCode(composer3.T);
                    u0.i1_2 scopeInfoM = composer3.m();
                    g1.r_2 modifierC = g1.a_2.c(modifier2, composer3);
                    f2.k_2.a.getClass();
                    f2.i themeKey = f2.j_2.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.l(themeKey);
                    } else {
                        composer3.m0();
                    }
                    u0.w_2.D(measurePolicyA, f2.j_2.f, composer3);
                    u0.w_2.D(scopeInfoM, f2.j_2.e, composer3);
                    f2.h_2 tokenType = f2.j_2.g;
                    // s is called when S is set, or when P() does not equal the boxed hash. A hash
                    // unchanged since the last pass therefore skips it.
                    if (composer3.S || !Intrinsics.areEqual(composer3.P(), Integer.valueOf(iHashCode))) {
                        o4.a_2.s(iHashCode, composer3, iHashCode, tokenType);
                    }
                    u0.w_2.D(modifierC, f2.j_2.d, composer3);
                    // Four text buttons follow: check the anchor, route to the pin, add the pin as
                    // a stop, and save the pin. Each callback captures function0 plus the values
                    // its change check covers, so a changed LatLon rebuilds only the check and
                    // save callbacks.
                    String string = Localizer.getString("core.anchor.check.title");
                    boolean zG2 = composer3.g(function0) | composer3.i(mapScreenState) | composer3.i(latLon);
                    Object objP2 = composer3.P();
                    if (zG2 || objP2 == emptyMarker) {
                        objP2 = new ContinuationTask(function0, mapScreenState, latLon, 8);
                        composer3.j0(objP2);
                    }
                    MapScreenKt.showTextButton(string, 0L, (Function0) objP2, composer3, 0);
                    String strResolve = g6.xa.a(R.string.map_pin_route, composer3);
                    boolean zG3 = composer3.g(function0) | composer3.i(phoneUiState2) | composer3.g(hostActivity2) | composer3.i(mapScreenState) | composer3.i(destination);
                    Object objP3 = composer3.P();
                    if (zG3 || objP3 == emptyMarker) {
                        // function0 is cast to l8.a_2 here, so the Function0 given to the
                        // constructor must also be of that type or this cast fails.
                        objP3 = new DeferredAction2((l8.a_2) function0, phoneUiState2, hostActivity2, mapScreenState, destination);
                        composer3.j0(objP3);
                    }
                    MapScreenKt.showTextButton(strResolve, 0L, (Function0) objP3, composer3, 0);
                    String strResolve2 = g6.xa.a(R.string.map_pin_add_stop, composer3);
                    boolean zG4 = composer3.g(function0) | composer3.i(phoneUiState2) | composer3.i(mapScreenState) | composer3.i(destination);
                    Object objP4 = composer3.P();
                    if (zG4 || objP4 == emptyMarker) {
                        objP4 = new ActionTask(function0, phoneUiState2, mapScreenState, destination, 2);
                        composer3.j0(objP4);
                    }
                    MapScreenKt.showTextButton(strResolve2, 0L, (Function0) objP4, composer3, 0);
                    String strResolve3 = g6.xa.a(R.string.map_pin_save, composer3);
                    boolean zG5 = composer3.g(function0) | composer3.g(hostActivity2) | composer3.i(latLon);
                    Object objP5 = composer3.P();
                    if (zG5 || objP5 == emptyMarker) {
                        objP5 = new ContinuationTask(function0, hostActivity2, latLon, 9);
                        composer3.j0(objP5);
                    }
                    MapScreenKt.showTextButton(strResolve3, 0L, (Function0) objP5, composer3, 0);
                    composer3.q(true);
                    break;
                } else {
                    composer3.V();
                    break;
                }
            case 3:
                SessionInfo sessionInfo = (SessionInfo) obj4;
                MainActions hostActivity3 = (MainActions) obj7;
                String str = (String) obj3;
                u0.v0_2 mutableState7 = (u0.v0_2) obj8;
                u0.v0_2 mutableState8 = (u0.v0_2) obj5;
                u0.v0_2 mutableState9 = (u0.v0_2) obj6;
                u0.p_2 composer4 = (u0.p_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.S(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // This uses the same setup as case 2, but starts from a_2.i(modifier2, 16) and
                    // z.i.g(12) instead of the plain modifier and z.i.g(6).
                    g1.r_2 modifierI = androidx.compose.foundation.layout.a_2.i(modifier2, 16);
                    z.u_2 measurePolicyA2 = z.t_2.a(z.i.g(12), g1.c_2.p, composer4, 6);
                    int iHashCode2 = Long.hashCode(composer4.T);
                    u0.i1_2 scopeInfoM2 = composer4.m();
                    g1.r_2 modifierC2 = g1.a_2.c(modifierI, composer4);
                    f2.k_2.a.getClass();
                    f2.i themeKey2 = f2.j_2.b;
                    composer4.c0();
                    if (composer4.S) {
                        composer4.l(themeKey2);
                    } else {
                        composer4.m0();
                    }
                    u0.w_2.D(measurePolicyA2, f2.j_2.f, composer4);
                    u0.w_2.D(scopeInfoM2, f2.j_2.e, composer4);
                    f2.h_2 tokenType2 = f2.j_2.g;
                    if (composer4.S || !Intrinsics.areEqual(composer4.P(), Integer.valueOf(iHashCode2))) {
                        o4.a_2.s(iHashCode2, composer4, iHashCode2, tokenType2);
                    }
                    u0.w_2.D(modifierC2, f2.j_2.d, composer4);
                    // This a0 stays unmatched until the second q(false) of the null path, or the
                    // last q(false) of the session path. Trace for a session: a0(940831499) is
                    // matched at once, the notice and delete branches each add one a0 and one
                    // q(false), and the final two q(false) calls close the delete group and then
                    // this one.
                    composer4.a0(949116808);
                    // A null session shows only the loading text. All cards and buttons below read
                    // fields of the session, so they are drawn only in the else branch.
                    if (sessionInfo == null) {
                        composer4.a0(949036021);
                        SynotroComponents.bodyText(Localizer.getString("core.nightlog.loading"), 0L, null, composer4, 0, 6);
                        composer4.q(false);
                        composer4.q(false);
                    } else {
                        composer4.a0(940831499);
                        composer4.q(false);
                        // The title of sessionInfo.target becomes str2, which the overview card,
                        // the track card and the notice card all share.
                        SummaryRecord summaryRecord = sessionInfo.target;
                        String str2 = summaryRecord.title;
                        SynotroComponents.card(null, 0L, c1.m_2.d(-1558512871, new ScreenSection(summaryRecord, sessionInfo, str2, 7), composer4), composer4, 384, 3);
                        SynotroComponents.card(null, 0L, c1.m_2.d(-379601008, new TrackCardSlots(sessionInfo, str2, 1), composer4), composer4, 384, 3);
                        SynotroComponents.card(null, 0L, c1.m_2.d(-947573231, new ContentLambda5(10, sessionInfo, summaryRecord), composer4), composer4, 384, 3);
                        // Notices whose what is "summary" or "wxf" are left out, and the rest go
                        // into a fresh list. For example, what values summary, anchor and wxf
                        // leave one notice. A null what is kept, since areEqual accepts null. The
                        // notice card appears only if the list has at least one entry.
                        Iterable<Notice> iterable = sessionInfo.source.tracks;
                        ArrayList arrayList = new ArrayList();
                        for (Notice notice : iterable) {
                            if (!Intrinsics.areEqual(notice.what, "summary") && !Intrinsics.areEqual(notice.what, "wxf")) {
                                arrayList.add(notice);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            composer4.a0(-107866959);
                            SynotroComponents.card(null, 0L, c1.m_2.d(-1084814229, new ScreenSection(arrayList, mutableState8, str2, 8), composer4), composer4, 384, 3);
                        } else {
                            composer4.a0(940831499);
                        }
                        composer4.q(false);
                        String string2 = Localizer.getString("core.nightlog.pdf");
                        // The PDF action captures only hostActivity3 and str, so a new session
                        // with the same str reuses the cached callback.
                        boolean zG6 = composer4.g(hostActivity3) | composer4.g(str);
                        Object objP6 = composer4.P();
                        if (zG6 || objP6 == emptyMarker) {
                            objP6 = new ActionCallback2(hostActivity3, str, 6);
                            composer4.j0(objP6);
                        }
                        SynotroComponents.primaryButton(string2, (Function0) objP6, null, 0L, 0L, false, composer4, 0, 60);
                        // The section fed by mutableState9 sits between the PDF button and the
                        // save or unsave pill.
                        SynotroComponents.section(0.0f, 384, c1.m_2.d(509665983, new r0.j_2(9, mutableState9), composer4), null, composer4);
                        // The label follows sessionInfo.pinned (the night is kept). The callback's
                        // change check includes sessionInfo, so a changed session yields a fresh
                        // callback for the current state.
                        String string3 = sessionInfo.pinned ? Localizer.getString("core.nightlog.unsave") : Localizer.getString("core.nightlog.save");
                        boolean zG7 = composer4.g(hostActivity3) | composer4.g(str) | composer4.i(sessionInfo);
                        Object objP7 = composer4.P();
                        if (zG7 || objP7 == emptyMarker) {
                            objP7 = new ContinuationTask(hostActivity3, str, sessionInfo, 11);
                            composer4.j0(objP7);
                        }
                        SynotroComponents.pillButton(string3, (l8.a_2) objP7, null, 0L, false, composer4, 0, 28);
                        // The current night gets no delete button. The else branch still calls a0
                        // to keep the pairing with the q(false) below even.
                        if (!sessionInfo.active) {
                            composer4.a0(-107835894);
                            String string4 = Localizer.getString("core.nightlog.delete");
                            // The delete pill's callback captures only mutableState7, the third
                            // slot, through SetStateAction with tag 18. Its change check therefore
                            // ignores the session.
                            boolean zG8 = composer4.g(mutableState7);
                            Object objP8 = composer4.P();
                            if (zG8 || objP8 == emptyMarker) {
                                objP8 = new SetStateAction(18, mutableState7);
                                composer4.j0(objP8);
                            }
                            // The danger color sets the delete pill apart from the save pill above
                            // it.
                            SynotroComponents.pillButton(string4, (l8.a_2) objP8, null, AppColors.danger(), false, composer4, 0, 20);
                        } else {
                            composer4.a0(940831499);
                        }
                        composer4.q(false);
                        composer4.q(false);
                    }
                    composer4.q(true);
                    break;
                } else {
                    composer4.V();
                    break;
                }
            case 4:
                PhoneUiState phoneUiState3 = (PhoneUiState) obj5;
                MainActions hostActivity4 = (MainActions) obj7;
                List list = (List) obj4;
                Region2 region2 = (Region2) obj3;
                Function1 function1 = (Function1) obj6;
                u0.v0_2 mutableState10 = (u0.v0_2) obj8;
                u0.p_2 composer5 = (u0.p_2) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer5.S(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // The open region's id is read from mutableState10 on each pass and passed on
                    // as a String. A value that is not a String fails this cast.
                    String str3 = (String) mutableState10.getValue();
                    boolean zG9 = composer5.g(mutableState10) | composer5.g(hostActivity4);
                    Object objP9 = composer5.P();
                    if (zG9 || objP9 == emptyMarker) {
                        // A tapped region's id becomes the open one (the other version's
                        // FieldChangeHandler(hostActivity4, mutableState10, 3)).
                        objP9 = new e0.q_2(22, mutableState10);
                        composer5.j0(objP9);
                    }
                    // function1 and the cached callback are both cast to l8.c_2, so each must be
                    // of that type.
                    RegionsScreenKt.RegionSections(phoneUiState3, hostActivity4, list, str3, region2, (l8.c_2) function1, (l8.c_2) objP9, composer5, 196608);
                    break;
                } else {
                    composer5.V();
                    break;
                }
            case 5:
                AnchorKey anchorKey = (AnchorKey) obj4;
                MapScreenState mapScreenState2 = (MapScreenState) obj3;
                PhoneUiState phoneUiState4 = (PhoneUiState) obj5;
                MainActions hostActivity5 = (MainActions) obj7;
                MapLayerSettings mapLayerSettings = (MapLayerSettings) obj8;
                Fold fold = (Fold) obj6;
                u0.p_2 composer6 = (u0.p_2) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer6.S(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // With a key, the modifier gains a pointer input keyed by anchorKey. Its
                    // handler is a PointerHandler with tag 7 over mapScreenState2, rebuilt only
                    // when mapScreenState2 changes. Both branches call a0, so the q(false) below
                    // has one match either way.
                    if (anchorKey == null) {
                        composer6.a0(376322185);
                    } else {
                        composer6.a0(376323153);
                        boolean zG10 = composer6.i(mapScreenState2);
                        Object objP10 = composer6.P();
                        if (zG10 || objP10 == emptyMarker) {
                            objP10 = new PointerHandler(7, mapScreenState2);
                            composer6.j0(objP10);
                        }
                        modifier2 = z1.a0_2.a(modifier2, anchorKey, (PointerInputEventHandler) objP10);
                    }
                    composer6.q(false);
                    // The panel modifier starts from layout element c_2.c tagged "el.panel.right",
                    // chains modifier2 with f, and applies the panel color. The pointer input from
                    // above is therefore present only when anchorKey was non-null.
                    g1.r_2 modifier2F = androidx.compose.foundation.a_2.b(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c, "el.panel.right").f(modifier2), AppColors.panel(), n1.g0_2.a);
                    // The setup matches case 2, except that the layout policy comes from z.n_2.d
                    // with g1.c_2.d and false.
                    d2.p0_2 measurePolicyD = z.n_2.d(g1.c_2.d, false);
                    int iHashCode3 = Long.hashCode(composer6.T);
                    u0.i1_2 scopeInfoM3 = composer6.m();
                    g1.r_2 modifierC3 = g1.a_2.c(modifier2F, composer6);
                    f2.k_2.a.getClass();
                    f2.i themeKey3 = f2.j_2.b;
                    composer6.c0();
                    if (composer6.S) {
                        composer6.l(themeKey3);
                    } else {
                        composer6.m0();
                    }
                    u0.w_2.D(measurePolicyD, f2.j_2.f, composer6);
                    u0.w_2.D(scopeInfoM3, f2.j_2.e, composer6);
                    f2.h_2 tokenType3 = f2.j_2.g;
                    if (composer6.S || !Intrinsics.areEqual(composer6.P(), Integer.valueOf(iHashCode3))) {
                        o4.a_2.s(iHashCode3, composer6, iHashCode3, tokenType3);
                    }
                    u0.w_2.D(modifierC3, f2.j_2.d, composer6);
                    // Only one panel is drawn. A non-null anchorKey takes precedence. With no key,
                    // a null fold or a vertical one (the panel has a half of its own) shows the
                    // anchor panel. A horizontal fold shows only the panel's title.
                    if (anchorKey != null) {
                        composer6.a0(-1226808578);
                        MapScreenKt.renderItem(anchorKey, phoneUiState4, hostActivity5, mapScreenState2, mapLayerSettings, composer6, 0);
                        composer6.q(false);
                    } else if (fold == null || fold.vertical) {
                        composer6.a0(-1226802351);
                        // The boolean passed here is true only when fold is null. A vertical
                        // fold passes false.
                        AnchorCards.RightPanel(phoneUiState4, hostActivity5, mapScreenState2, mapLayerSettings, fold == null, composer6, 0);
                        composer6.q(false);
                    } else {
                        composer6.a0(-1226805460);
                        AnchorCards.PanelTitle(phoneUiState4, composer6, 0);
                        composer6.q(false);
                    }
                    composer6.q(true);
                    break;
                } else {
                    composer6.V();
                    break;
                }
            // Handles switchId 6, the only value the constructors set outside 0 to 5. The search
            // text lives in mutableState11. An empty query shows the current boat and every brand
            // group, and any other query shows matching brands.
            default:
                u0.v0_2 mutableState11 = (u0.v0_2) obj8;
                MainActions hostActivity6 = (MainActions) obj7;
                BoatProfile boatProfile2 = (BoatProfile) obj6;
                PhoneUiState phoneUiState5 = (PhoneUiState) obj5;
                MapScreenState mapScreenState3 = (MapScreenState) obj4;
                BoatBrands boatBrands = (BoatBrands) obj3;
                u0.p_2 composer7 = (u0.p_2) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer7.S(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    g1.r_2 modifierI2 = androidx.compose.foundation.layout.a_2.i(modifier2, 16);
                    z.u_2 measurePolicyA3 = z.t_2.a(z.i.g(10), g1.c_2.p, composer7, 6);
                    int iHashCode4 = Long.hashCode(composer7.T);
                    u0.i1_2 scopeInfoM4 = composer7.m();
                    g1.r_2 modifierC4 = g1.a_2.c(modifierI2, composer7);
                    f2.k_2.a.getClass();
                    f2.i themeKey4 = f2.j_2.b;
                    composer7.c0();
                    if (composer7.S) {
                        composer7.l(themeKey4);
                    } else {
                        composer7.m0();
                    }
                    u0.w_2.D(measurePolicyA3, f2.j_2.f, composer7);
                    u0.w_2.D(scopeInfoM4, f2.j_2.e, composer7);
                    f2.h_2 tokenType4 = f2.j_2.g;
                    if (composer7.S || !Intrinsics.areEqual(composer7.P(), Integer.valueOf(iHashCode4))) {
                        o4.a_2.s(iHashCode4, composer7, iHashCode4, tokenType4);
                    }
                    u0.w_2.D(modifierC4, f2.j_2.d, composer7);
                    // The field shows the String in mutableState11 and writes edits back through
                    // TextChangeLambda with tag 26. That callback is rebuilt only when
                    // mutableState11 changes.
                    String str4 = (String) mutableState11.getValue();
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    r0.i3_2 textFieldDefaults = r0.i3_2.a;
                    long jA = AppColors.fieldFocused();
                    long jF = AppColors.fieldUnfocused();
                    r0.v5_2 textFieldColorsColors = r0.i3_2.c(AppColors.text(), AppColors.text(), jA, jF, 0L, 0L, composer7, 2147477500);
                    boolean zG11 = composer7.g(mutableState11);
                    Object objP11 = composer7.P();
                    if (zG11 || objP11 == emptyMarker) {
                        objP11 = new TextChangeLambda(26, mutableState11);
                        composer7.j0(objP11);
                    }
                    r0.o3.a(str4, (Function1) objP11, fillElement, false, null, null, AnchorCards.fieldLabel, AnchorCards.fieldPlaceholder, null, null, null, true, 0, 0, null, textFieldColorsColors, composer7, 113246592, 12582912, 4062840);
                    // The query is the result of u8.g_2.R on the state's value, turned into a
                    // String. The browse view is chosen only when that result has length zero, so
                    // the branch follows this result rather than the raw field text.
                    String query = u8.g_2.R((String) mutableState11.getValue()).toString();
                    if (query.length() == 0) {
                        composer7.a0(1811378930);
                        // Tapping the first card runs ActionTask with tag 10 over the activity,
                        // boat profile, UI state and map state. The card's content shows the boat
                        // through ComposeBlock.
                        boolean zG12 = composer7.g(hostActivity6) | composer7.i(boatProfile2) | composer7.i(phoneUiState5) | composer7.i(mapScreenState3);
                        Object objP12 = composer7.P();
                        if (zG12 || objP12 == emptyMarker) {
                            objP12 = new ActionTask(hostActivity6, boatProfile2, phoneUiState5, mapScreenState3, 10);
                            composer7.j0(objP12);
                        }
                        SynotroComponents.card(androidx.compose.foundation.a_2.d(15, modifier2, null, (Function0) objP12, false), 0L, c1.m_2.d(1307601855, new ComposeBlock(16, boatProfile2), composer7), composer7, 384, 2);
                        // One header and one card are drawn per group, in the order of
                        // boatBrands.groups. An empty groups list leaves just the profile card.
                        // groups is cast to a list of String, and each card gets its group name
                        // along with the brands.
                        for (String str5 : (List<String>) boatBrands.groups) {
                            SynotroComponents.sectionHeader(0, 0L, str5, composer7);
                            SynotroComponents.card(null, 0L, c1.m_2.d(-282696245, new AnchorContent(boatBrands, str5, hostActivity6, boatProfile2, phoneUiState5, mapScreenState3), composer7), composer7, 384, 3);
                        }
                        composer7.q(false);
                    } else {
                        composer7.a0(1812053149);
                        List defaultsList = BoatBrands.defaults;
                        // If u8.g_2.C holds for the normalized query, results is z7.t_2.d and the
                        // match pipeline is skipped.
                        String normalized = AnchorUtil.normalize(query);
                        List results;
                        if (u8.g_2.C(normalized)) {
                            results = z7.t_2.d;
                        } else {
                            // Non-blank search words of the normalized query
                            Iterable words = u8.g_2.J(normalized, new char[]{' '});
                            ArrayList terms = new ArrayList<>();
                            for (Object word : words) {
                                if (!u8.g_2.C((String) word)) {
                                    terms.add(word);
                                }
                            }
                            // compact is normalized passed through u8.n_2.k with a space and an
                            // empty string. The matcher receives both the term list and compact.
                            String compact = u8.n_2.k(normalized, " ", "");
                            ArrayList items = boatBrands.items;
                            // The pipeline wraps boatBrands.items in j8.m_2, applies the matcher
                            // through j8.i, and passes the result to t8.g_2 with false and
                            // ItemPredicate tag 23. It then orders the items with an
                            // OrderedComparator built from FieldComparator tag 2 and boatBrands,
                            // before the cap and the TextFunction mapping.
                            j8.m_2 itemSource = new j8.m_2(3, items);
                            SwitchLambda matcher = new SwitchLambda(8, terms, compact);
                            j8.i matched = new j8.i(itemSource, matcher);
                            ItemPredicate predicate = new ItemPredicate(23);
                            t8.g_2 filtered = new t8.g_2(matched, false, predicate);
                            FieldComparator fieldComparator = new FieldComparator(2);
                            OrderedComparator orderedComparator = new OrderedComparator(fieldComparator, boatBrands);
                            // At most 40 results
                            results = t8.j_2.e(t8.j_2.c(t8.j_2.d(new j8.i(2, filtered, orderedComparator), 40), new TextFunction(25)));
                        }
                        // Results go into one card through ScreenCardContent, together with the
                        // activity, boat profile, UI state and map state. When C accepts the
                        // normalized query, this list is z7.t_2.d.
                        SynotroComponents.card(null, 0L, c1.m_2.d(-1775828024, new ScreenCardContent(results, hostActivity6, boatProfile2, phoneUiState5, mapScreenState3), composer7), composer7, 384, 3);
                        composer7.q(false);
                    }
                    // This q(true) pairs with the c0 of this case's setup. It comes after the a0
                    // from either branch has been matched by its q(false).
                    composer7.q(true);
                    break;
                } else {
                    composer7.V();
                    break;
                }
        }
        // Unit is returned whichever case ran, including when the body was skipped and V was
        // called.
        return unit;
    }
}
