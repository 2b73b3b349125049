/*
 * Defers one of 30 Braze SDK calls that each take the stored String, picked by kind, behind
 * Function0. Kinds 0 to 28 are matched explicitly. Kind 29 and every other unmatched kind fall to
 * the default. The call happens on each invoke, not at construction.
 */
package app.delegates;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.b0_2;
import com.braze.managers.f0_2;
import com.braze.managers.g0_2;
import com.braze.managers.i;
import com.braze.managers.m_2;

import kotlin.jvm.functions.Function0;

public final class StringDispatcher implements Function0 {

    /**
     * Not checked here; null or empty text reaches the selected callee unchanged.
     */
    public final String text;
    public final int kind;

    public StringDispatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Argument order never varies in this class, unlike StringObjectDispatcher; only the
        // callee changes with kind.
        return switch (kind) {
            case 0 -> BrazeConfigurationProvider.r(text);
            case 1 -> com.braze.configuration.e_2.a(text);
            case 2 -> com.braze.configuration.e_2.c(text);
            // static methods on the companion classes, no instance needed
            case 3 -> ((DelayedInitializationAnalyticsBehavior.Companion) null).a(text);
            case 4 -> ((Gender.Companion) null).a(text);
            case 5 -> DefaultBrazeImageLoader.m(text);
            case 6 -> DefaultBrazeImageLoader.e(text);
            case 7 -> DefaultBrazeImageLoader.a(text);
            case 8 -> DefaultBrazeImageLoader.k(text);
            case 9 -> DefaultBrazeImageLoader.f(text);
            case 10 -> DefaultBrazeImageLoader.h(text);
            case 11 -> DefaultBrazeImageLoader.i(text);
            case 12 -> DefaultBrazeImageLoader.j(text);
            case 13 -> DefaultBrazeImageLoader.p(text);
            case 14 -> com.braze.images.g.a(text);
            case 15 -> b0_2.b(text);
            case 16 -> com.braze.managers.f.a(text);
            case 17 -> f0_2.e(text);
            case 18 -> f0_2.b(text);
            case 19 -> g0_2.b(text);
            case 20 -> g0_2.d(text);
            case 21 -> i.b(text);
            case 22 -> i.c(text);
            case 23 -> i.e(text);
            case 24 -> i.d(text);
            case 25 -> i.g(text);
            case 26 -> i.h(text);
            case 27 -> m_2.c(text);
            case 28 -> m_2.d(text);
            // Covers kind 29 and any out-of-range kind, negatives included.
            default -> m_2.b(text);
        };
    }
}
