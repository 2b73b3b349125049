/*
 * Binds one stored string to one of thirty single-argument static calls so the pair can be passed
 * on as a Kotlin Function0. The classId chosen at construction selects the call, and invoke passes
 * text to it on every call and returns the result as Object, caching nothing. Targets span Braze
 * validation, web content, trigger manager and trigger utility helpers, plus UriAction and
 * BrazeActionParser.
 */
package app.braze.functions;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.j_2;
import com.braze.support.p;
import com.braze.support.r_2;
import com.braze.triggers.managers.a;
import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class StringCallDispatcher implements Function0 {
    public final int classId;
    /**
     * The only argument given to whichever call the id selects. Because it is final, an instance
     * always calls with the same string, and a null is forwarded unchanged.
     */
    public final String text;

    public StringCallDispatcher(String text, int classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each name one call, and any id outside that range, for example 40, reaches
        // BrazeActionParser.h instead of failing. Changing a case number changes the call made by
        // every instance built with that number.
        switch (classId) {
            case 0:
                return ValidationUtils.a(this.text);
            case 1:
                return ValidationUtils.k(this.text);
            case 2:
                return ValidationUtils.i(this.text);
            case 3:
                return WebContentUtils.g(this.text);
            case 4:
                return WebContentUtils.l(this.text);
            case 5:
                return WebContentUtils.h(this.text);
            case 6:
                return com.braze.support.c.a(this.text);
            case 7:
                return com.braze.support.d.a(this.text);
            case 8:
                return com.braze.support.d.b(this.text);
            case 9:
                return j_2.a(this.text);
            case 10:
                return p.b(this.text);
            case 11:
                return r_2.a(this.text);
            case 12:
                return a.a(this.text);
            case 13:
                return com.braze.triggers.managers.b.f(this.text);
            case 14:
                return com.braze.triggers.managers.b.e(this.text);
            case 15:
                return com.braze.triggers.managers.b.d(this.text);
            case 16:
                return com.braze.triggers.managers.b.b(this.text);
            case 17:
                return com.braze.triggers.managers.b.a(this.text);
            case 18:
                return com.braze.triggers.managers.b.c(this.text);
            case 19:
                return f.a(this.text);
            case 20:
                return h.c(this.text);
            case 21:
                return h.a(this.text);
            case 22:
                return h.b(this.text);
            case 23:
                return com.braze.triggers.utils.c.a(this.text);
            case 24:
                return com.braze.triggers.utils.c.b(this.text);
            case 25:
                return com.braze.triggers.utils.c.c(this.text);
            case 26:
                return UriAction.a(this.text);
            case 27:
                return UriAction.j(this.text);
            case 28:
                return UriAction.f(this.text);
            default:
                return BrazeActionParser.h(this.text);
        }
    }
}
