/*
 * One-argument callback over MainActions and a shared value state, chosen by kind. Kind 0 takes a
 * PermissionType: background location only sets the state to true, and any other type opens
 * settings for that type. Kind 1 exports with a csv request built from the state's current string
 * and the given flag. Kind 2 stores a nullable string and reloads only when it is not null. Every
 * other kind stores a non-null string and always reloads.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.PermissionType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsChangeHandler implements l8.c_2 {
    public final int kind;
    public final MainActions viewModel;
    public final u0.v0_2 valueState;

    public SettingsChangeHandler(MainActions viewModel, u0.v0_2 valueState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.valueState = valueState;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PermissionType permissionType = (PermissionType) obj;
                    Intrinsics.checkNotNullParameter(permissionType, "f");
                    if (permissionType == PermissionType.BACKGROUND_LOCATION) {
                        Boolean value = Boolean.TRUE;
                        this.valueState.setValue(value);
                    } else {
                        this.viewModel.openSettings(permissionType);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) obj;
                    // The request copies the state's string at the moment of the call, so a later
                    // change to the state does not alter a request already passed to exportData.
                    ExportRequest request = new ExportRequest("csv", (String) this.valueState.getValue(), null, false, 12);
                    this.viewModel.exportData(request, booleanValue);
                    break;
                }
            case 2:
                {
                    String str = (String) obj;
                    this.valueState.setValue(str);
                    if (str != null) {
                        this.viewModel.reload();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    // Unlike kind 2, a null string fails checkNotNullParameter here before the
                    // state is touched or reload runs.
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.valueState.setValue(str);
                    this.viewModel.reload();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
