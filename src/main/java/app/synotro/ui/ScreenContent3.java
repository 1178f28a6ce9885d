/*
 * Two-argument content callback that picks one of sixteen screen sections by mode and draws it
 * with the stored PhoneUiState, MainActions and MapScreenState. Some modes forward at once with
 * u0.w_2.F(1) as the change value. The others read the second argument as an int, skip through V
 * when S allows, and otherwise compose the section inline. Inline modes wrap each conditional part
 * between an a0 call with a fixed key and q(false), so both sides of an if open and close one
 * group. Callbacks made here are stored in the composer and reused while the MapScreenState is
 * unchanged.
 */
package app.synotro.ui;

import java.util.List;

import app.anchor.MainActions;
import app.data2.ReadyUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent3 implements Function2 {
    public final MainActions config;
    public final MapScreenState actions;
    public final int mode;
    public final PhoneUiState state;

    public ScreenContent3(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, int mode) {
        this.mode = mode;
        this.state = phoneUiState;
        this.config = mainActions;
        this.actions = mapScreenState;
    }

    /**
     * Same fields as the first constructor, with MapScreenState placed before MainActions in the
     * argument list.
     */
    public ScreenContent3(PhoneUiState phoneUiState, MapScreenState mapScreenState, MainActions mainActions, int mode) {
        this.mode = mode;
        this.state = phoneUiState;
        this.actions = mapScreenState;
        this.config = mainActions;
    }

    /**
     * The flags argument is not kept, so this constructor ends up the same as the first.
     */
    public ScreenContent3(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, int flags, int mode) {
        this.mode = mode;
        this.state = phoneUiState;
        this.config = mainActions;
        this.actions = mapScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                u0.p_2 composer = (u0.p_2) obj;
                // The forwarding modes (0, 1, 3, 5 to 8, 13 and 14) pass F(1) and take nothing
                // from obj2, so the second argument is unused for them.
                int changed = u0.w_2.F(1);
                AnchorCards.AnchorCard(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 1: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                AnchorCards.AnchorActionRow(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 2: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = (Integer) obj2;
                // Example: changed 2 gives S(0, false); changed 3 gives S(1, true).
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    PhoneUiState phoneUiState = this.state;
                    // In demo mode a badge comes first. Each side opens a group with its own key,
                    // and the shared q(false) below closes it.
                    if (phoneUiState.settings.demo) {
                        composer.a0(1390097380);
                        AnchorCards.showDemoBadge(0, composer);
                    } else {
                        composer.a0(139337801);
                    }
                    // Closes whichever demo group was opened above; leaving it out would leave the
                    // group started by a0 unbalanced.
                    composer.q(false);
                    boolean anchorActive = phoneUiState.anchor.active;
                    MainActions mainActions = this.config;
                    // An active anchor shows the position card; otherwise the anchor action row is
                    // drawn, using the map state for its actions.
                    if (anchorActive) {
                        composer.a0(1390098732);
                        AnchorCards.showPositionCard(phoneUiState, mainActions, composer, 0);
                    } else {
                        composer.a0(1390099537);
                        AnchorCards.AnchorActionRow(phoneUiState, mainActions, this.actions, composer, 0);
                    }
                    composer.q(false);
                } else {
                    composer.V();
                }
                break;
            }
            case 3: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                AnchorCards.AnchorSection(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 4: {
                u0.p_2 composer2 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    PhoneUiState phoneUiState = this.state;
                    // This branch draws, in fixed order, the header, watch tiles, anchor panels,
                    // section card and link panel.
                    AnchorCards.AnchorStatusHeader(phoneUiState, 128, composer2, 48, 0);
                    MapScreenState mapScreenState = this.actions;
                    boolean changedActions = composer2.i(mapScreenState);
                    Object watchAction = composer2.P();
                    u0.r0_2 empty = u0.l_2.a;
                    // NightLogCallback tag 16 is rebuilt only when i reports a different
                    // MapScreenState or the slot is empty; tag 17 below follows the same rule.
                    if (changedActions || watchAction == empty) {
                        watchAction = new NightLogCallback(mapScreenState, 16);
                        composer2.j0(watchAction);
                    }
                    // The watch items receive the stored callback. Their list goes through
                    // z7.m_2.S with 4 before renderEach; the panel items below go through it with
                    // 2.
                    List listChunked = z7.m_2.S(AnchorCards.buildWatchItems(phoneUiState, (Function0) watchAction), 4);
                    // Both renderEach calls use the same tile value of 150.
                    float tileSize = 150;
                    CardsKt.renderEach(listChunked, tileSize, composer2, 48, 0);
                    // Panel items are drawn only while the anchor is active. The empty side of
                    // this check and of the rows check both use key 932940974.
                    if (phoneUiState.anchor.active) {
                        composer2.a0(2108731748);
                        CardsKt.renderEach(z7.m_2.S(AnchorCards.buildPanelItems(phoneUiState), 2), tileSize, composer2, 48, 0);
                    } else {
                        composer2.a0(932940974);
                    }
                    composer2.q(false);
                    // The section card appears only when rows is non-empty, and it receives a
                    // SectionContent bound to the state and the map state.
                    if (!phoneUiState.rows.isEmpty()) {
                        composer2.a0(2108734712);
                        SynotroComponents.SectionCard(null, 0L, c1.m_2.d(1309171304, new SectionContent(phoneUiState, mapScreenState, 0), composer2), composer2, 384, 3);
                    } else {
                        composer2.a0(932940974);
                    }
                    composer2.q(false);
                    boolean changedActions2 = composer2.i(mapScreenState);
                    Object linkAction = composer2.P();
                    if (changedActions2 || linkAction == empty) {
                        linkAction = new NightLogCallback(mapScreenState, 17);
                        composer2.j0(linkAction);
                    }
                    Function0 onLinkAction = (Function0) linkAction;
                    // The link panel gets the stored MainActions and the stored tag-17 callback.
                    AnchorCards.LinkStatusPanel(phoneUiState, this.config, false, onLinkAction, composer2, 0, 4);
                } else {
                    composer2.V();
                }
                break;
            }
            case 5: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                LegalScreens.LegalDocsSection(this.state, this.config, this.actions, composer, changed);
                break;
            }
            // Modes 6, 7 and 8 all draw the same update banner.
            case 6: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                MapScreenKt.showUpdateBanner(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 7: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                MapScreenKt.showUpdateBanner(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 8: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                MapScreenKt.showUpdateBanner(this.state, this.config, this.actions, composer, changed);
                break;
            }
            // Modes 9 to 12 draw the same sections as modes 3, 13, 0 and 14, but they can be
            // skipped and they pass 0 as the change value.
            case 9: {
                u0.p_2 composer3 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer3.S(changed & 1, (changed & 3) != 2)) {
                    AnchorCards.AnchorSection(this.state, this.config, this.actions, composer3, 0);
                } else {
                    composer3.V();
                }
                break;
            }
            case 10: {
                u0.p_2 composer4 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer4.S(changed & 1, (changed & 3) != 2)) {
                    MapScreenKt.radarScreen(this.state, this.config, this.actions, composer4, 0);
                } else {
                    composer4.V();
                }
                break;
            }
            case 11: {
                u0.p_2 composer5 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer5.S(changed & 1, (changed & 3) != 2)) {
                    AnchorCards.AnchorCard(this.state, this.config, this.actions, composer5, 0);
                } else {
                    composer5.V();
                }
                break;
            }
            case 12: {
                u0.p_2 composer6 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer6.S(changed & 1, (changed & 3) != 2)) {
                    MapScreenKt.MarinaDetailContent(this.state, this.config, this.actions, composer6, 0);
                } else {
                    composer6.V();
                }
                break;
            }
            case 13: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                MapScreenKt.radarScreen(this.state, this.config, this.actions, composer, changed);
                break;
            }
            case 14: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = u0.w_2.F(1);
                MapScreenKt.MarinaDetailContent(this.state, this.config, this.actions, composer, changed);
                break;
            }
            default: {
                u0.p_2 composer7 = (u0.p_2) obj;
                int changed = (Integer) obj2;
                if (composer7.S(changed & 1, (changed & 3) != 2)) {
                    MapScreenState mapScreenState4 = this.actions;
                    Function0 onAction;
                    // With no MapScreenState there is no window action: the group is opened and
                    // closed at once, and showWindow receives null.
                    if (mapScreenState4 == null) {
                        composer7.a0(1232093978);
                        composer7.q(false);
                        onAction = null;
                    } else {
                        composer7.a0(1232093979);
                        // Otherwise an ActionCallback tagged 8 is stored and reused while i
                        // reports the map state unchanged.
                        boolean changedActions = composer7.i(mapScreenState4);
                        Object action = composer7.P();
                        if (changedActions || action == u0.l_2.a) {
                            action = new ActionCallback(mapScreenState4, 8);
                            composer7.j0(action);
                        }
                        onAction = (Function0) action;
                        composer7.q(false);
                    }
                    PhoneUiState phoneUiState = this.state;
                    MapScreenKt.showWindow(phoneUiState, onAction, composer7, 0);
                    ReadyUi ready = phoneUiState.ready;
                    // The models section is drawn only when ready.models is non-empty, and it
                    // receives wall divided by 1000.
                    if (!ready.models.isEmpty()) {
                        composer7.a0(39747601);
                        MapScreenKt.modelsSection(ready.models, phoneUiState.wall / 1000, composer7, 0);
                    } else {
                        composer7.a0(1227758753);
                    }
                    composer7.q(false);
                    // The title and passage sections always follow the window and models part in
                    // this branch.
                    MapScreenKt.showTitle(phoneUiState, composer7, 0);
                    MapScreenKt.passageSection(phoneUiState, this.config, composer7, 0);
                } else {
                    composer7.V();
                }
                break;
            }
        }
        return unit;
    }
}
