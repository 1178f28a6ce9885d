/*
 * Composes the legal part of the app: a checkbox row, a tappable notice row, a link card, the
 * section listing legal documents, a page showing a bundled HTML document, and a consent dialog.
 * The consent dialog shows either that page or an intro plus a consent pane. Texts come through
 * legalString, which resolves resources in the language from LocalLegalStrings, else the supported
 * system language, else English. Each composable folds its inputs into dirty flag bits, then
 * either draws or skips. Finally it stores in the restart scope a lambda holding its arguments and
 * the caller's original changed value.
 */
package app.synotro.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.anchor.ComposableActionLambda;
import app.anchor.MainActions;

import app.synotro.R;

import app.flow.ArgLambda;
import flow.FlowAction;

import app.marine.LegalState;
import app.marine.VersionUtils;

import lambdas.ScreenContentLambda;

import theme.AppColors;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class LegalScreens {
    // Optional language override for legal texts; null falls back to the system language.
    public static final u0.l2_2 LocalLegalStrings;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(5);
        LocalLegalStrings = new u0.l2_2(provider);
    }

    /**
     * Draws a row whose modifier comes from the compose selection package with checked and
     * onCheckedChange. The row holds a checkbox, a 10-unit spacer, and a column that content
     * fills.
     */
    public static final void LegalCard(boolean checked, l8.c_2 onCheckedChange, c1.g_2 content, u0.p_2 composer, int changed) {
        composer.b0(157532047);
        // checked adds 4 when composer.h reports a change, else 2; onCheckedChange adds 32 or 16.
        // With mask 0x93, the next line compares against 146 = 128 + 16 + 2. So both inputs
        // unchanged, caller bit 128 set and bit 1 clear give 146, and the else branch runs.
        int dirty = changed | (composer.h(checked) ? 4 : 2) | (composer.i(onCheckedChange) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.selection.b_2.c(g6.qa.a(androidx.compose.foundation.layout.c_2.a,
                    d0.e_2.b(12)), checked, new n2.f_2(1), onCheckedChange), 0.0F, 4, 1);
            g1.i verticalAlignment = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            // A node is emitted here. composer.l receives the node factory when composer.S is set;
            // otherwise composer.m0 is called. The setters that follow apply the policy, locals,
            // hash and modifier in that order.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash setter runs only when composer.S is set or the stored value differs from
            // hashCode, so an equal hash is not reapplied.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);
            float checkboxDefault = r0.h0_2.a;
            // dirty & 0xe forwards only the checked bits from dirty, and 0x30 is ORed in for the
            // checkbox call.
            r0.m0_2.a(checked, null, null, false, r0.h0_2.a(AppColors.accent(), AppColors.muted(), AppColors.background(), composer), composer, dirty & 0xe | 0x30);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 10), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the column take the row width left over after the
            // checkbox and spacer.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setPolicy, composer);
            u0.w_2.D(columnLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode1)) {
                o4.a_2.s(hashCode1, composer, hashCode1, setHash);
            }
            u0.w_2.D(columnModifier, setModifier, composer);
            content.invoke(composer, 6);
            // One closing call for each composer.c0 above: the column first, then the row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The lambda keeps the caller's changed rather than dirty, so dirty is computed afresh
            // on the next run.
            scope.d = new ComposableActionLambda(checked, onCheckedChange, content, changed);
        }
    }

    /**
     * Draws a row whose modifier wires in onClick. The text takes weight 1 at size 17 in the text
     * color, which pushes the rotated back icon to the row's end.
     */
    public static final void LegalNotice(String text, l8.a_2 onClick, u0.p_2 composer, int changed) {
        composer.b0(-1525898760);
        // Mask 0x13 leaves out bit 128 because there are only two parameters. Text unchanged (2)
        // plus onClick unchanged (16) with bit 1 clear gives 18, so the else branch runs.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.layout.c_2.a, null, onClick, false), 0.0F, 8, 1);
            g1.i verticalAlignment = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(rowModifier, f2.j_2.d, composer);
            long fontSize = g6.n0_2.d(17);
            long textColor = AppColors.text();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(text, new LayoutWeightElement(1.0F, true), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6000, 0, 262120);
            t1.f_2 icon = Icons.BACK;
            long iconTint = AppColors.secondaryText();
            // The back icon is rotated to point forward.
            r0.x1_2.b(icon, null, androidx.compose.ui.graphics.a_2.c(g1.o.a, 0.0F, 180.0F, null, 524031), iconTint, composer, 438, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // TwoWayAction gets selector 0 along with the original arguments and changed.
            scope.d = new TwoWayAction(text, onClick, changed, 0);
        }
    }

    /**
     * Shows a legal document inside MapScreenKt.rightPanel. The title is legal_terms when doc
     * equals "terms" and legal_privacy for any other value. The page URL points into the app's
     * bundled assets.
     */
    public static final void LegalPage(String doc, l8.a_2 onBack, l8.c_2 openUrl, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        composer.b0(1149370015);
        int dirty;
        // A parameter's bits are computed only when the caller left its slot at 0. Otherwise the
        // caller's bits for doc (6), onBack (0x30) or openUrl (0x180) are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.g(doc) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(openUrl) ? 256 : 128;
        }
        int unchanged = 0;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            String title = legalString(doc.equals("terms") ? R.string.legal_terms : R.string.legal_privacy, new Object[0], composer);
            // docChanged is 1 only when the doc bits equal 4, whether composer.g set them in this
            // call or the caller passed them in.
            int docChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object url = composer.P();
            if (docChanged != 0 || url == u0.l_2.a) {
                // The language is the lower-cased system language if VersionUtils.languageCodes
                // lists it, otherwise "en". For example, "DE" becomes "de" when "de" is listed,
                // and a null language also gives "en". LocalLegalStrings is not read here.
                List languages = VersionUtils.languageCodes;
                String language = Locale.getDefault().getLanguage();
                String lang;
                if (language != null) {
                    lang = language.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lang, "toLowerCase(...)");
                    if (!VersionUtils.languageCodes.contains(lang)) {
                        lang = null;
                    }
                    if (lang == null) {
                        lang = "en";
                    }
                } else {
                    lang = "en";
                }
                String path = "legal/" + lang + "/" + doc + ".html";
                url = "file:///android_asset/" + path;
                composer.j0(url);
            }
            String pageUrl = (String) url;
            // ScreenContentLambda with selector 19 receives openUrl and the page URL to build the
            // panel body.
            MapScreenKt.rightPanel(title, onBack, null, false, c1.m_2.d(286803152, new ScreenContentLambda(19, openUrl, pageUrl), composer), composer, dirty & 0x70 | 0x6c00, 4);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c1.d_2(changed, 9, doc, onBack, openUrl);
        }
    }

    /**
     * Holds five state values created through d1.i.c with empty key arrays: openDoc from
     * DefaultValueProvider 6, and four choices from providers 1 to 4. While openDoc holds a
     * document name, only LegalPage is shown; otherwise an intro and a consent pane are laid out.
     */
    public static final void ConsentDialog(boolean accepted, l8.e_2 onAccept, l8.c_2 openUrl, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        composer.b0(-114120944);
        // 0xc00 is always ORed in, so bit 0x400 inside mask 0x493 is always set. The compare value
        // 1170 = 1024 + 128 + 16 + 2 is then reached only when accepted, onAccept and openUrl all
        // report unchanged and bit 1 is clear.
        int dirty = changed | (composer.h(accepted) ? 4 : 2) | (composer.i(onAccept) ? 32 : 16) | (composer.i(openUrl) ? 256 : 128) | 0xc00;
        u0.n1_2 scope;
        FlagInvoker restart;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            Object docInit = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // Each initializer is created once, when the slot holds the sentinel. None depends on
            // an input, so there is no change check.
            if (docInit == empty) {
                docInit = new DefaultValueProvider(6);
                composer.j0(docInit);
            }
            u0.v0_2 openDoc = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) docInit, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object firstInit = composer.P();
            if (firstInit == empty) {
                firstInit = new DefaultValueProvider(1);
                composer.j0(firstInit);
            }
            u0.v0_2 firstChoice = (u0.v0_2) d1.i.c(noInputs1, (l8.a_2) firstInit, composer, 0);
            Object[] noInputs2 = new Object[0];
            Object secondInit = composer.P();
            if (secondInit == empty) {
                secondInit = new DefaultValueProvider(2);
                composer.j0(secondInit);
            }
            u0.v0_2 secondChoice = (u0.v0_2) d1.i.c(noInputs2, (l8.a_2) secondInit, composer, 0);
            Object[] noInputs3 = new Object[0];
            Object thirdInit = composer.P();
            if (thirdInit == empty) {
                thirdInit = new DefaultValueProvider(3);
                composer.j0(thirdInit);
            }
            u0.v0_2 thirdChoice = (u0.v0_2) d1.i.c(noInputs3, (l8.a_2) thirdInit, composer, 48);
            Object[] noInputs4 = new Object[0];
            Object fourthInit = composer.P();
            if (fourthInit == empty) {
                fourthInit = new DefaultValueProvider(4);
                composer.j0(fourthInit);
            }
            u0.v0_2 fourthChoice = (u0.v0_2) d1.i.c(noInputs4, (l8.a_2) fourthInit, composer, 48);
            String value = (String) openDoc.getValue();
            if (value != null) {
                // A legal document is open: show it and close it on back.
                composer.a0(1837566703);
                // Both back callbacks wrap openDoc, with FlowAction selectors 22 and 23. The first
                // goes to g6.r0_2.a with false, and the second goes to LegalPage as onBack.
                boolean docChanged = composer.g(openDoc);
                Object onBackPressed = composer.P();
                if (docChanged || onBackPressed == empty) {
                    onBackPressed = new FlowAction(22, openDoc);
                    composer.j0(onBackPressed);
                }
                g6.r0_2.a(false, (l8.a_2) onBackPressed, composer, 0, 1);
                boolean docChanged2 = composer.g(openDoc);
                Object onBack = composer.P();
                if (docChanged2 || onBack == empty) {
                    onBack = new FlowAction(23, openDoc);
                    composer.j0(onBack);
                }
                // dirty & 0x380 forwards the openUrl bits, so LegalPage keeps them because its
                // 0x180 slot is nonzero. Its doc and onBack slots arrive as 0, so LegalPage
                // computes those itself.
                LegalPage(value, (l8.a_2) onBack, openUrl, composer, dirty & 0x380);
                composer.q(false);
                // This branch returns early, so the restart lambda is set here with selector 1
                // instead of at the end with selector 0.
                scope = composer.u();
                if (scope != null) {
                    restart = new FlagInvoker(accepted, onAccept, openUrl, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(1837566702);
            composer.q(false);
            c1.g_2 intro = c1.m_2.d(-36951164, new LegalScreenLambda(accepted, 0, (byte) 0), composer);
            // The consent content receives onAccept, the four choice states and openDoc, so it can
            // change openDoc to switch the dialog to LegalPage on a later run.
            c1.g_2 consent = c1.m_2.d(1086097970, new LambdaPageContent(onAccept, thirdChoice, fourthChoice, firstChoice, secondChoice, openDoc), composer);
            Fold paneHost = (Fold) composer.k(CardsKt.LocalFold);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            g1.r_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background(), n1.g0_2.a);
            WeakHashMap insets = z.o1_2.v;
            g1.r_2 modifier = z.c_2.o(background, z.l0_2.e(composer).k);
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 boxModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(boxModifier, f2.j_2.d, composer);
            // When CardsKt.LocalFold supplies a Fold, intro and consent go to SplitPane as two
            // separate slots. When it is null, both are wrapped in one ScrollContent inside
            // ProviderContent.
            if (paneHost != null) {
                composer.a0(1777929612);
                CardsKt.SplitPane(paneHost, fillMaxSize, 0.0F, 0L, c1.m_2.d(1689787867, new r0.d_2(intro, 4, (byte) 0), composer),
                        c1.m_2.d(706794490, new r0.d_2(consent, 3, (byte) 0), composer), composer, 221232, 12);
                composer.q(false);
            } else {
                composer.a0(1777936023);
                CardsKt.ProviderContent(fillMaxSize, c1.m_2.d(1845698475, new ScrollContent(intro, consent, 0), composer), composer, 54);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new FlagInvoker(accepted, onAccept, openUrl, changed, 0);
        scope.d = restart;
    }

    /**
     * Draws a card holding SeaCard(textRes), with composer.e supplying the textRes bit.
     * androidx.compose.foundation.a_2.d attaches onClick to the card's modifier only when onClick
     * is non-null, so a null onClick yields a plain card.
     */
    public static final void LegalLink(int textRes, l8.a_2 onClick, u0.p_2 composer, int changed) {
        composer.b0(-2020044056);
        int dirty = (composer.e(textRes) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            g1.r_2 modifier = g1.o.a;
            SynotroComponents.cardContainer(onClick != null ? androidx.compose.foundation.a_2.d(15, modifier, null, onClick, false) : modifier, 0L,
                    c1.m_2.d(-97510422, new SeaCard(textRes), composer), composer, 384, 2);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ArgLambda(textRes, changed, onClick);
        }
    }

    /**
     * Draws the legal-documents caption, a card whose ScreenSection content receives nav, the
     * settings' LegalState and act, and a footer subtitle. st is dereferenced without a null
     * check, while act and nav are checked.
     */
    public static final void LegalDocsSection(PhoneUiState st, MainActions act, MapScreenState nav, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-266481168);
        int dirty = changed | (composer.i(st) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            LegalState legalState = st.settings.legal;
            SynotroComponents.caption(0, 0L, legalString(R.string.legal_docs_section, new Object[0], composer), composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1354042126, new ScreenSection(nav, legalState, act), composer), composer, 384, 3);
            SynotroComponents.subtitle(legalString(R.string.legal_docs_footer, new Object[0], composer), 0L, null, composer, 0, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent3(st, act, nav, changed, 5);
        }
    }

    // Resolves a string resource in the legal language, or the supported system language, falling back to English.
    public static final String legalString(int resId, Object[] args, u0.p_2 composer) {
        // An override from LocalLegalStrings wins. Only a null override falls back to the
        // system-language rule; for example, system "fr" missing from languageCodes gives "en".
        String language = (String) composer.k(LegalScreens.LocalLegalStrings);
        if (language == null) {
            List languages = VersionUtils.languageCodes;
            String systemLanguage = Locale.getDefault().getLanguage();
            if (systemLanguage != null) {
                language = systemLanguage.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                if (!VersionUtils.languageCodes.contains(language)) {
                    language = null;
                }
                if (language == null) {
                    language = "en";
                }
            } else {
                language = "en";
            }
        }
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
        // The localized Resources are rebuilt only when context, configuration or language
        // changes, or when the slot holds the sentinel. The new Configuration copy has its locale
        // replaced, so the Configuration read from the composer is left unmodified.
        boolean inputsChanged = composer.g(context) | composer.g(configuration) | composer.g(language);
        Object remembered = composer.P();
        if (inputsChanged || remembered == u0.l_2.a) {
            Configuration localized = new Configuration(configuration);
            localized.setLocale(Locale.forLanguageTag(language));
            remembered = context.createConfigurationContext(localized).getResources();
            composer.j0(remembered);
        }
        Resources resources = (Resources) remembered;
        Intrinsics.checkNotNull(resources);
        String string;
        // Empty args use the plain getString, so the text comes back without format processing.
        // Non-empty args go through the formatting overload as a copied array.
        if (args.length == 0) {
            string = resources.getString(resId);
        } else {
            string = resources.getString(resId, Arrays.copyOf(args, args.length));
        }
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
