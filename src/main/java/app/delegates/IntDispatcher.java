/*
 * Defers one call on a stored int, chosen by kind, behind Function0. Most branches pass the int to
 * a Braze SDK member, and one builds a Compose LazyListState. Unmatched kinds return the int
 * itself, boxed. Nothing runs until invoke, which repeats the call each time.
 */
package app.delegates;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.managers.m_2;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.o;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class IntDispatcher implements Function0 {

    /**
     * Passed unchanged to whichever call kind selects; no range check happens here.
     */
    public final int argument;
    public final int kind;

    public IntDispatcher(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final var value = argument;
        return switch (kind) {
            case 0 -> BrazeConfig.Builder.a(value);
            // static method on the companion class, no instance needed
            case 1 -> ((Month.Companion) null).a(value);
            case 2 -> m_2.a(value);
            case 3 -> m_2.b(value);
            case 4 -> BrazeLogger.f(value);
            case 5 -> PermissionUtils.f(value);
            case 6 -> PermissionUtils.d(value);
            case 7 -> PermissionUtils.b(value);
            case 8 -> ValidationUtils.b(value);
            case 9 -> ValidationUtils.c(value);
            case 10 -> o.a(value);
            case 11 -> com.braze.triggers.managers.c.a(value);
            case 12 -> {
                // Reading this static field makes LazyListStateKt initialize before the state is
                // constructed; the local is not used afterward.
                LazyListMeasureResult emptyResult = LazyListStateKt.a;
                // The int becomes the first visible item index and 0 the scroll offset. For
                // example, argument 5 yields a list positioned at item 5 with no partial scroll.
                yield new LazyListState(value, 0);
            }
            case 13 -> InAppMessageBase.a(value);
            case 14 -> InAppMessageBase.d(value);
            case 15 -> BrazeNotificationUtils.s(value);
            case 16 -> BrazeNotificationUtils.Z(value);
            case 17 -> BrazeNotificationUtils.Y(value);
            case 18 -> BrazeNotificationUtils.d(value);
            case 19 -> BrazePushReceiver.Companion.h(value);
            case 20 -> ContentCardAdapter.i(value);
            case 21 -> ContentCardAdapter.j(value);
            case 22 -> DefaultInAppMessageViewWrapper.r(value);
            case 23 -> DefaultInAppMessageViewWrapper.k(value);
            case 24 -> InAppMessageHtmlBaseView.e(value);
            case 25 -> InAppMessageImmersiveBaseView.d(value);
            // Kind 26 and any other unmatched kind, negatives included, return the argument
            // autoboxed; for example, 7 gives Integer 7.
            default -> value;
        };
    }
}
