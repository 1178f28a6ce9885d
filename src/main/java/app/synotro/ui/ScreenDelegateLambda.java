/*
 * Dispatches to one of fifteen screen bodies by mode. Each body gets the same PhoneUiState,
 * MainActions and MapScreenState, plus flags derived from changedBits. Modes 0 to 13 map to fixed
 * functions in AnchorCards, MapScreenKt, NightLogKt and RegionsScreenKt; any other mode, including
 * negatives, draws showAnchorTab. Only the composer is taken from invoke's arguments: the second
 * argument is not read, and the stored changedBits are used instead.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ScreenDelegateLambda implements l8.e_2 {
    public final int mode;
    /**
     * Stored at construction and sent through u0.w_2.F with bit 0 set on every call.
     */
    public final int changedBits;
    public final PhoneUiState screenState;
    public final MainActions viewModel;
    /**
     * Named onAction, but holds the MapScreenState passed as the constructor's third argument.
     */
    public final MapScreenState onAction;

    /**
     * The first three arguments land in screenState, viewModel and onAction in that order;
     * changedBits comes before mode.
     */
    public ScreenDelegateLambda(final PhoneUiState phoneUiState, final MainActions viewModel, final MapScreenState screenState, final int changedBits, final int mode) {
        this.mode = mode;
        this.screenState = phoneUiState;
        this.viewModel = viewModel;
        this.onAction = screenState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        // Bit 0 is forced on before F: changedBits 6 becomes 7, while 7 stays 7.
        final int changedFlags = u0.w_2.F(this.changedBits | 0x1);
        switch (this.mode) {
            case 0: {
                final PhoneUiState screenState = this.screenState;
                final MainActions viewModel = this.viewModel;
                final MapScreenState onAction = this.onAction;
                // The only target given the MapScreenState and a settings snapshot of screenState
                // instead of the three shared values.
                AnchorCards.BoatSection(onAction, screenState.settings.settingsSnapshot(), composer, changedFlags);
                break;
            }
            case 1: {
                final PhoneUiState screenState2 = this.screenState;
                final MainActions viewModel2 = this.viewModel;
                final MapScreenState onAction2 = this.onAction;
                // Modes 1 to 3 go to AnchorCards, as mode 0 does.
                AnchorCards.showHealthChecks(screenState2, viewModel2, onAction2, composer, changedFlags);
                break;
            }
            case 2: {
                final PhoneUiState screenState3 = this.screenState;
                final MainActions viewModel3 = this.viewModel;
                final MapScreenState onAction3 = this.onAction;
                AnchorCards.showConnectLink(screenState3, viewModel3, onAction3, composer, changedFlags);
                break;
            }
            case 3: {
                final PhoneUiState screenState4 = this.screenState;
                final MainActions viewModel4 = this.viewModel;
                final MapScreenState onAction4 = this.onAction;
                AnchorCards.showManualLink(screenState4, viewModel4, onAction4, composer, changedFlags);
                break;
            }
            case 4: {
                final PhoneUiState screenState5 = this.screenState;
                final MainActions viewModel5 = this.viewModel;
                final MapScreenState onAction5 = this.onAction;
                // Modes 4, 5, 6, 8, 9, 11, 12 and 13 all go to MapScreenKt with the same three
                // values.
                MapScreenKt.showImportedRoutes(screenState5, viewModel5, onAction5, composer, changedFlags);
                break;
            }
            case 5: {
                final PhoneUiState screenState6 = this.screenState;
                final MainActions viewModel6 = this.viewModel;
                final MapScreenState onAction6 = this.onAction;
                MapScreenKt.restoreScreen(screenState6, viewModel6, onAction6, composer, changedFlags);
                break;
            }
            case 6: {
                final PhoneUiState screenState7 = this.screenState;
                final MainActions viewModel7 = this.viewModel;
                final MapScreenState onAction7 = this.onAction;
                MapScreenKt.showPreviewScreen(screenState7, viewModel7, onAction7, composer, changedFlags);
                break;
            }
            case 7: {
                final PhoneUiState screenState8 = this.screenState;
                final MainActions viewModel8 = this.viewModel;
                final MapScreenState onAction8 = this.onAction;
                // Mode 7 is the only NightLogKt target.
                NightLogKt.nightLogScaffold(screenState8, viewModel8, onAction8, composer, changedFlags);
                break;
            }
            case 8: {
                final PhoneUiState screenState9 = this.screenState;
                final MainActions viewModel9 = this.viewModel;
                final MapScreenState onAction9 = this.onAction;
                MapScreenKt.LimitsScreen(screenState9, viewModel9, onAction9, composer, changedFlags);
                break;
            }
            case 9: {
                final PhoneUiState screenState10 = this.screenState;
                final MainActions viewModel10 = this.viewModel;
                final MapScreenState onAction10 = this.onAction;
                MapScreenKt.ReadyScreen(screenState10, viewModel10, onAction10, composer, changedFlags);
                break;
            }
            case 10: {
                final PhoneUiState screenState11 = this.screenState;
                final MainActions viewModel11 = this.viewModel;
                final MapScreenState onAction11 = this.onAction;
                // Mode 10 is the only RegionsScreenKt target.
                RegionsScreenKt.RegionsScaffold(screenState11, viewModel11, onAction11, composer, changedFlags);
                break;
            }
            case 11: {
                final PhoneUiState screenState12 = this.screenState;
                final MainActions viewModel12 = this.viewModel;
                final MapScreenState onAction12 = this.onAction;
                MapScreenKt.showRouteBuilder(screenState12, viewModel12, onAction12, composer, changedFlags);
                break;
            }
            case 12: {
                final PhoneUiState screenState13 = this.screenState;
                final MainActions viewModel13 = this.viewModel;
                final MapScreenState onAction13 = this.onAction;
                MapScreenKt.showSettingsTopBar(screenState13, viewModel13, onAction13, composer, changedFlags);
                break;
            }
            case 13: {
                final PhoneUiState screenState14 = this.screenState;
                final MainActions viewModel14 = this.viewModel;
                final MapScreenState onAction14 = this.onAction;
                MapScreenKt.showBoatScreen(screenState14, viewModel14, onAction14, composer, changedFlags);
                break;
            }
            // Catches every mode outside 0 to 13, so an unknown mode shows the anchor tab rather
            // than failing.
            default: {
                final PhoneUiState screenState15 = this.screenState;
                final MainActions viewModel15 = this.viewModel;
                final MapScreenState onAction15 = this.onAction;
                MapScreenKt.showAnchorTab(screenState15, viewModel15, onAction15, composer, changedFlags);
                break;
            }
        }
        // Every case ends with break, so each path returns Unit once its single call finishes.
        return Unit.INSTANCE;
    }
}
