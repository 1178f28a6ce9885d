/*
 * Filters link navigation in a web view so that an in-view load is allowed only for file URIs
 * under the bundled legal asset path.
 */
package app.synotro.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.text.StringChecks;

/** Keeps bundled legal pages in the view and hands every other link to the callback. */
public final class LegalLinkClient extends WebViewClient {
    public final Function1 convertedCallback;

    public LegalLinkClient(Function1 callback) { this.convertedCallback = callback; }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri uri = request.getUrl();
        // Other file URIs, and any URI without a path, fall through to the callback just like web
        // links.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null && StringChecks.startsWith(path, "/android_asset/legal/", false))
                return false;
        }
        String convertedInput = uri.toString();
        Intrinsics.checkNotNullExpressionValue(convertedInput, "toString(...)");
        convertedCallback.invoke(convertedInput);
        // Returning true stops the web view from loading the URL itself. The callback gets the
        // full URI string instead.
        return true;
    }
}
