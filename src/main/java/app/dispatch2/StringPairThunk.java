/*
 * Defers one of thirty static calls that each take two strings. The constructor captures both
 * strings and an opcode; invoke later switches on the opcode, passes the strings in constructor
 * order to the chosen call, and returns that call's result.
 */
package app.dispatch2;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.l_2;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

/** Deferred call that takes two strings, chosen by opcode. */
public final class StringPairThunk implements Function0 {
    public final int $opcode;

    /**
     * The opcode is the last parameter but the first field assigned; the strings keep their order,
     * with str as the first argument and other as the second of every target.
     */
    public StringPairThunk(String str, String other, int opcode) {
        $opcode = opcode;
        this.str = str;
        this.other = other;
    }

    /**
     * Both strings are stored as given and passed on untouched, so any null handling is left to
     * the chosen target.
     */
    public final String str;
    public final String other;

    @Override
    public final Object invoke() {
        // Opcodes 5 to 14 all go to methods of one target class, and 21 to 24 to methods of
        // another, so renumbering those cases changes which method runs even though the class
        // stays the same.
        switch ($opcode) {
            case 0: return com.braze.images.a.b(str, other);
            case 1: return com.braze.images.a.c(str, other);
            case 2: return com.braze.images.a.a(str, other);
            case 3: return com.braze.images.a.d(str, other);
            case 4: return com.braze.managers.i.b(str, other);
            case 5: return com.braze.models.outgoing.event.a.n(str, other);
            case 6: return com.braze.models.outgoing.event.a.r(str, other);
            case 7: return com.braze.models.outgoing.event.a.d(str, other);
            case 8: return com.braze.models.outgoing.event.a.j(str, other);
            case 9: return com.braze.models.outgoing.event.a.b(str, other);
            case 10: return com.braze.models.outgoing.event.a.f(str, other);
            case 11: return com.braze.models.outgoing.event.a.p(str, other);
            case 12: return com.braze.models.outgoing.event.a.t(str, other);
            case 13: return com.braze.models.outgoing.event.a.l(str, other);
            case 14: return com.braze.models.outgoing.event.a.h(str, other);
            case 15: return l_2.a(str, other);
            case 16: return StringUtils.b(str, other);
            case 17: return WebContentUtils.a(str, other);
            case 18: return WebContentUtils.e(str, other);
            case 19: return WebContentUtils.c(str, other);
            case 20: return com.braze.triggers.managers.a.a(str, other);
            case 21: return com.braze.triggers.managers.b.d(str, other);
            case 22: return com.braze.triggers.managers.b.c(str, other);
            case 23: return com.braze.triggers.managers.b.b(str, other);
            case 24: return com.braze.triggers.managers.b.a(str, other);
            case 25: return InAppMessageHtmlBase.n(str, other);
            case 26: return BrazeFirebaseMessagingService.Companion.a(str, other);
            case 27: return BrazeNotificationUtils.s0(str, other);
            case 28: return BrazePushReceiver.Companion.e(str, other);
            // Every opcode not in 0 to 28 lands here.
            default: return UserJavascriptInterfaceBase.w(str, other);
        }
    }
}
