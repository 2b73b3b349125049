/*
 * Defers one of thirty calls on a captured string. invoke switches on kind and either passes the
 * string unchanged to a Braze parser, in-app message, web view, JavaScript interface, listener or
 * preparer method, or builds a NavDeepLink from it, then returns the result. Nothing is cached, so
 * each invoke runs the call again, and both fields stay fixed after construction.
 */
package app.braze.deferred3;

import androidx.navigation.NavDeepLink;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class StringThunk implements Function0 {
    // Selects which call this thunk performs with the captured string.
    public final int kind;
    /**
     * Not null-checked here; it reaches the selected callee as is.
     */
    public final String value;

    /**
     * Arguments run value then kind, the reverse of StepDataThunk's constructor order.
     */
    public StringThunk(String value, int constant) {
        this.kind = constant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 is the action parser, 1 and 2 are in the in-app
        // message model package, 3 and 4 are web view clients, 5 to 7 and 8 to 17 are the two
        // JavaScript interface classes, 18 is the in-app message manager, 19 to 21 and 28 are web
        // view client listeners, 22 to 26 are the background preparer, and 27 is the base view
        // companion. A new case needs a number not already listed, or it shadows or falls into the
        // default.
        switch (this.kind) {
            case 0: {
                return BrazeActionParser.d(this.value);
            }
            case 1: {
                return InAppMessageHtmlBase.o(this.value);
            }
            case 2: {
                return com.braze.models.inappmessage.b.a(this.value);
            }
            case 3: {
                return BrazeWebViewActivity$createWebViewClient$1.a(this.value);
            }
            case 4: {
                return BrazeWebViewClient.d(this.value);
            }
            case 5: {
                return JavascriptInterfaceBase.b(this.value);
            }
            case 6: {
                return JavascriptInterfaceBase.c(this.value);
            }
            case 7: {
                return JavascriptInterfaceBase.a(this.value);
            }
            case 8: {
                return UserJavascriptInterfaceBase.o(this.value);
            }
            case 9: {
                return UserJavascriptInterfaceBase.p(this.value);
            }
            case 10: {
                return UserJavascriptInterfaceBase.t(this.value);
            }
            case 11: {
                return UserJavascriptInterfaceBase.e(this.value);
            }
            case 12: {
                return UserJavascriptInterfaceBase.g(this.value);
            }
            case 13: {
                return UserJavascriptInterfaceBase.E(this.value);
            }
            case 14: {
                return UserJavascriptInterfaceBase.y(this.value);
            }
            case 15: {
                return UserJavascriptInterfaceBase.a(this.value);
            }
            case 16: {
                return UserJavascriptInterfaceBase.H(this.value);
            }
            case 17: {
                return UserJavascriptInterfaceBase.A(this.value);
            }
            case 18: {
                return BrazeInAppMessageManager.f0(this.value);
            }
            case 19: {
                return DefaultInAppMessageWebViewClientListener.d(this.value);
            }
            case 20: {
                return DefaultInAppMessageWebViewClientListener.b(this.value);
            }
            case 21: {
                return DefaultInAppMessageWebViewClientListener.a(this.value);
            }
            case 22: {
                return BackgroundInAppMessagePreparer.d(this.value);
            }
            case 23: {
                return BackgroundInAppMessagePreparer.r(this.value);
            }
            case 24: {
                return BackgroundInAppMessagePreparer.i(this.value);
            }
            case 25: {
                return BackgroundInAppMessagePreparer.p(this.value);
            }
            case 26: {
                return BackgroundInAppMessagePreparer.l(this.value);
            }
            case 27: {
                return ((InAppMessageBaseView.Companion) null).a(this.value);
            }
            case 28: {
                return DefaultBannerWebViewClientListener.d(this.value);
            }
            // Any kind above 28 or below 0 ends here, for example 29.
            default: {
                // Only the builder's field a is set from value; b and c keep whatever the builder
                // starts with before the NavDeepLink constructor reads all three.
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                builder.a = this.value;
                return new NavDeepLink(builder.a, builder.b, builder.c);
            }
        }
    }
}
