/*
 * Runs one action on a MainActions instance, chosen by the integer kind fixed at construction and
 * fed by the stored text. Kinds 0, 1, 3, 4 and 5 open the text as a URL. Kinds 2 and 7 open a tel:
 * URI built from the text's digits. Kind 6 shares a PDF of the pending session whose title equals
 * the text. Kind 8 switches the app language to the code in the text. Kinds 9, 10 and any other
 * value search for the text as an address.
 */
package app.synotro.ui;

import android.app.Application;
import android.app.LocaleManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.SharePdfCoroutine;

import app.marine.BoatProfile;
import app.marine.Localizer;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;

import app.data2.SessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback2 implements l8.a_2 {
    /**
     * Read on every call to pick the branch; values outside 0 to 10 fall through to the address
     * search.
     */
    public final int kind;
    public final MainActions viewModel;
    /**
     * Holds a URL, phone text, session title, language code or address, depending on kind.
     */
    public final String text;

    public ActionCallback2(MainActions mainActions, String str, int i) {
        this.kind = i;
        this.viewModel = mainActions;
        this.text = str;
    }

    @Override
    public final Object a() {
        // Delegates so callers through either entry point run the same branch and get Unit back.
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.openUrl(this.text);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.openUrl(this.text);
                return Unit.INSTANCE;
            case 2:
                // Keeps digits plus a '+' only at index 0, so "+49 (0) 30-1" becomes "+490301"; a
                // '+' anywhere else is dropped.
                StringBuilder sb = new StringBuilder();
                String it = this.text;
                int i = 0;
                int length = it.length();
                while (i < length) {
                    char c = it.charAt(i);
                    if (Character.isDigit(c) || (i == 0 && c == '+')) {
                        sb.append(c);
                    }
                    i++;
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // Text with no digits still opens the bare "tel:" URI.
                this.viewModel.openUrl("tel:".concat(string));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.openUrl(this.text);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.openUrl(this.text);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.openUrl(this.text);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.getClass();
                MainActivity activity = this.viewModel.activity;
                // static reads that trigger class initialization
                int activityStable = MainActivity.$stable;
                PhoneApp application = PhoneApp.instance;
                String title = this.text;
                // The pending session may be null, in which case nothing is shared.
                SessionInfo selected = (SessionInfo) AppBootstrap.getComponent().nightCache.pending.getValue();
                // The title match is exact and case-sensitive, so a different title leaves this
                // branch a no-op.
                if (selected != null && selected.title.equals(title)) {
                    BoatProfile profile = AppBootstrap.getComponent().settingsStore.z().settingsSnapshot();
                    // The settings snapshot is read once here and passed with the activity and the
                    // session into the SharePdfCoroutine given to v8.a0_2.u.
                    v8.a0_2.u(androidx.lifecycle.t0_2.g(activity), null, null, new SharePdfCoroutine(activity, selected, profile, null), 3);
                }
                return Unit.INSTANCE;
            case 7:
                StringBuilder phone = new StringBuilder();
                String it2 = this.text;
                int i2 = 0;
                int length2 = it2.length();
                while (i2 < length2) {
                    char c2 = it2.charAt(i2);
                    // Unlike kind 2, a '+' is kept at any position, so "+1 / +2" becomes "+1+2".
                    if (Character.isDigit(c2) || c2 == '+') {
                        phone.append(c2);
                    }
                    i2++;
                }
                this.viewModel.openUrl("tel:" + ((Object) phone));
                return Unit.INSTANCE;
            case 8:
                this.viewModel.getClass();
                MainActivity activity2 = this.viewModel.activity;
                String code = this.text;
                // An unsupported code and the code already in use both return without writing
                // anything.
                if (Localizer.supportedLanguages.contains(code) && !code.equals(Localizer.currentLanguage())) {
                    try {
                        // Writes to device-protected storage so the code can be read before the
                        // user unlocks; any Throwable is passed to g6.ye.a and the switch still
                        // goes on.
                        SharedPreferences p = activity2.createDeviceProtectedStorageContext().getSharedPreferences("direct_boot", 0);
                        p.edit().putString("lang", code).apply();
                    } catch (Throwable t2) {
                        g6.ye.a(t2);
                    }
                    // From API 33 the platform LocaleManager keeps the per-app locale, so none of
                    // the manual steps in the else branch run.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((LocaleManager) activity2.getSystemService(LocaleManager.class)).setApplicationLocales(LocaleList.forLanguageTags(code));
                    } else {
                        // Before API 33 the code is stored in "applang" and applied through
                        // AppBootstrap.applyStoredLanguage, and the activity is recreated last so
                        // it rebuilds in the new language.
                        activity2.getSharedPreferences("applang", 0).edit().putString("lang", code).apply();
                        Application application2 = activity2.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                        AppBootstrap.applyStoredLanguage(application2);
                        Application application3 = activity2.getApplication();
                        // If the application is not a PhoneApp, clearCaches and
                        // createLocalizedChannels are skipped but recreate still runs.
                        PhoneApp app = application3 instanceof PhoneApp ? (PhoneApp) application3 : null;
                        if (app != null) {
                            app.getGraph().clearCaches();
                            app.createLocalizedChannels();
                        }
                        activity2.recreate();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                this.viewModel.searchAddress(this.text);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.searchAddress(this.text);
                return Unit.INSTANCE;
            default:
                this.viewModel.searchAddress(this.text);
                return Unit.INSTANCE;
        }
    }
}
