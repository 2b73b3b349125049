/*
 * Adapts a set of no-argument static calls to Kotlin's Function0 so each can be handed on as a
 * lazy value producer. The classId fixed at construction picks one call, and invoke runs it afresh
 * each time and returns the result as Object, storing nothing between calls. Ids 0 to 28 map to
 * Braze support, trigger action, activity type and navigation context calls. Any other value,
 * negatives included, falls to Image.lazyValue().
 */
package app.braze.functions;

import com.braze.support.WebContentUtils;
import com.braze.support.n_2;
import com.braze.support.o;
import com.braze.support.r_2;
import com.braze.support.w;
import com.braze.triggers.actions.f;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.image.Image;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext;

public final class NoArgCallDispatcher implements Function0 {
    public final int classId;

    public NoArgCallDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each id is bound to exactly one call, so renumbering a case silently changes what every
        // instance built with that id returns. For example, new NoArgCallDispatcher(17).invoke()
        // yields ActivityType.OnFootRunning.lazyObjectValue().
        switch (classId) {
            case 0:
                return WebContentUtils.k();
            case 1:
                return WebContentUtils.d();
            case 2:
                return com.braze.support.c.a();
            case 3:
                return com.braze.support.d.b();
            case 4:
                return com.braze.support.d.d();
            case 5:
                return com.braze.support.d.c();
            case 6:
                return com.braze.support.d.a();
            case 7:
                return n_2.a();
            case 8:
                return o.c();
            case 9:
                return o.b();
            case 10:
                return r_2.b();
            case 11:
                return r_2.a();
            case 12:
                return w.a();
            case 13:
                return ActivityType.lazyValue();
            case 14:
                return ActivityType.lazyDefaultValue();
            case 15:
                return ActivityType.CyclingOffRoad.lazyObjectValue();
            case 16:
                return ActivityType.CyclingOnRoad.lazyObjectValue();
            case 17:
                return ActivityType.OnFootRunning.lazyObjectValue();
            case 18:
                return ActivityType.OnFootWalking.lazyObjectValue();
            case 19:
                return ActivityType.Other.lazyObjectValue();
            case 20:
                return ActivityType.OtherHorseRide.lazyObjectValue();
            case 21:
                return ActivityType.OtherPaddling.lazyObjectValue();
            case 22:
                return NavigationContext.lazyValue();
            case 23:
                return NavigationContext.Maps.lazyObjectValue();
            case 24:
                return NavigationContext.Saved.lazyObjectValue();
            case 25:
                return com.braze.triggers.actions.c.d();
            case 26:
                return com.braze.triggers.actions.c.f();
            case 27:
                return com.braze.triggers.actions.c.e();
            case 28:
                return f.d();
            // An unknown id such as 29 or -1 does not throw here; it quietly returns
            // Image.lazyValue().
            default:
                return Image.lazyValue();
        }
    }
}
