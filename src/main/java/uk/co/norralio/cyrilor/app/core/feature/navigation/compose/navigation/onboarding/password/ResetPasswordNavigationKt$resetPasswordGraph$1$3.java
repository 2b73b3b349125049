/*
 * Draws the main reset-password screen as a destination body holding a Navigator and an
 * OnboardingViewModel. It works through the composer cast to GapComposer and builds five callbacks
 * in a fixed order, each cached in its own remembered slot. Four callbacks depend on both
 * navigator and view model, and one depends on navigator alone. All five are passed to
 * ResetPasswordScreen, with null for the first two arguments.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.navigation.NavBackStackEntry;

import app.ui.callbacks.SwitchedFunction1;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import navigationcallbacks.NavigatorCallback;
import navigationcallbacks.OnboardingNavigatorCallback;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;

final class ResetPasswordNavigationKt$resetPasswordGraph$1$3 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public final Navigator navigator;

    public final OnboardingViewModel onboardingViewModel;

    public ResetPasswordNavigationKt$resetPasswordGraph$1$3(
            final Navigator navigator, final OnboardingViewModel onboardingViewModel
    ) {

        this.navigator = navigator;
        this.onboardingViewModel = onboardingViewModel;

    }

    @Override
    public final Unit invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, Integer p4) {

        ToStringHelper.checkParameters((Number) p4, composable, "$this$composable", it, "it");

        // The cast throws ClassCastException if the composer is any other implementation.
        GapComposer gapComposer = (GapComposer) composer;

        final Navigator navigator = this.navigator;
        final OnboardingViewModel onboardingViewModel = this.onboardingViewModel;

        // Each of the five blocks from here has the same shape. It opens a group, rebuilds the
        // value when the OR of the i results is true or P returns the empty marker, stores the new
        // value with n0, and ends with r(false).
        gapComposer.c0(-1633490746);

        // The non-short-circuit | makes both i calls run every time. Changing it to || would skip
        // the call for onboardingViewModel whenever the one for navigator returns true.
        boolean changed = gapComposer.i(navigator) | gapComposer.i(onboardingViewModel);

        Object rememberedValue = gapComposer.P();

        if (changed || rememberedValue == Composer.Companion.getEmpty()) {

            // The first callback is the only Function1 passed to the screen. The other four are
            // Function0.
            rememberedValue = new SwitchedFunction1(navigator, onboardingViewModel);

            gapComposer.n0(rememberedValue);

        }

        gapComposer.r(false);

        gapComposer.c0(-1633490746);

        boolean changed2 = gapComposer.i(navigator) | gapComposer.i(onboardingViewModel);

        Object rememberedValue2 = gapComposer.P();

        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {

            // The three OnboardingNavigatorCallback instances differ only by the integer passed
            // (0, 1 or 2), and each lives in its own cached slot.
            rememberedValue2 = new OnboardingNavigatorCallback(
                    navigator, onboardingViewModel, 0
            );

            gapComposer.n0(rememberedValue2);

        }

        gapComposer.r(false);

        gapComposer.c0(-1633490746);

        boolean changed3 = gapComposer.i(navigator) | gapComposer.i(onboardingViewModel);

        Object rememberedValue3 = gapComposer.P();

        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {

            rememberedValue3 = new OnboardingNavigatorCallback(
                    navigator, onboardingViewModel, 1
            );

            gapComposer.n0(rememberedValue3);

        }

        gapComposer.r(false);

        gapComposer.c0(-1633490746);

        boolean changed4 = gapComposer.i(navigator) | gapComposer.i(onboardingViewModel);

        Object rememberedValue4 = gapComposer.P();

        if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {

            rememberedValue4 = new OnboardingNavigatorCallback(
                    navigator, onboardingViewModel, 2
            );

            gapComposer.n0(rememberedValue4);

        }

        gapComposer.r(false);

        // This block uses key 5004770 and a single i call, because its callback depends on
        // navigator alone.
        gapComposer.c0(5004770);

        boolean changed5 = gapComposer.i(navigator);

        Object rememberedValue5 = gapComposer.P();

        if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {

            // The same callback class as the email step in this package, but built with 1 instead
            // of 0.
            rememberedValue5 = new NavigatorCallback(
                    navigator, 1
            );

            gapComposer.n0(rememberedValue5);

        }

        gapComposer.r(false);

        // The cached values are cast back to their function types. Each slot holds only the object
        // created for it above, so the casts match.
        ResetPasswordScreensKt.ResetPasswordScreen(
                null,
                null,
                (Function1) rememberedValue,
                (Function0) rememberedValue2,
                (Function0) rememberedValue3,
                (Function0) rememberedValue4,
                (Function0) rememberedValue5,
                composer,
                0,
                3
        );

        return Unit.INSTANCE;

    }

}
