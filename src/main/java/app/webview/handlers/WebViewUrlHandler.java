/*
 * Defers a call that takes a Uri and a string: kind 0 goes to managers.b.a, kind 1 to
 * DefaultInAppMessageWebViewClientListener.g, and every other kind to
 * DefaultBannerWebViewClientListener.a. Arguments always go uri first, then the string, and the
 * chosen call runs anew on each invoke.
 */
package app.webview.handlers;

import android.net.Uri;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class WebViewUrlHandler implements Function0 {

    public final int kind;

    public final Uri uri;

    public final String value;

    public WebViewUrlHandler(Uri uri, String str, int i) {
        this.kind = i;
        this.uri = uri;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.b.a(this.uri, this.value);
            case 1:
                String str = this.value;
                return DefaultInAppMessageWebViewClientListener.g(this.uri, str);
            default:
                String str2 = this.value;
                return DefaultBannerWebViewClientListener.a(this.uri, str2);
        }
    }
}
