/*
 * Draws the reset-password summary step as a destination body that holds the Navigator it was
 * built with. It looks up the Graph.Onboarding.ResetPassword back stack entry through the
 * navigator and remembers it against the current destination entry. It then gets
 * ResetPasswordLinkViewModel from that graph entry's store through a Hilt factory, so the instance
 * matches the one the email step obtains. When no graph entry is found, it falls back to the local
 * ViewModelStoreOwner and throws if none is provided. Unlike the email step, it passes only the
 * view model to ResetPasswordSummaryScreen and builds no callback.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;


import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel;

final class ResetPasswordNavigationKt$resetPasswordGraph$1$2 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public final Navigator navigator;

    public ResetPasswordNavigationKt$resetPasswordGraph$1$2(final Navigator navigator) {

        this.navigator = navigator;

    }

    @Override
    public final Unit invoke(AnimatedContentScope composable, NavBackStackEntry p2, Composer composer, Integer p4) {

        final NavBackStackEntry it = p2;

        ToStringHelper.checkParameters((Number) p4, composable, "$this$composable", it, "it");

        Graph.Onboarding.ResetPassword resetPassword = Graph.Onboarding.ResetPassword.INSTANCE;

        // This outer group is closed at 353. The nested groups opened in either branch below must
        // each be closed inside that branch.
        composer.startReplaceGroup(-1387383597);

        composer.startReplaceGroup(5004770);

        boolean entryChanged = composer.changed(it);

        Object rememberedEntry = composer.rememberedValue();

        // The view model is scoped to the back stack entry of the reset password graph
        if (entryChanged || rememberedEntry == Composer.Companion.getEmpty()) {

            // Recomputed only on first composition or when the destination entry `it` changes.
            // Otherwise the remembered graph entry is reused.
            rememberedEntry = navigator.getBackStackEntry(resetPassword);

            composer.updateRememberedValue(rememberedEntry);

        }

        NavBackStackEntry graphEntry = (NavBackStackEntry) rememberedEntry;

        composer.endReplaceGroup();

        ViewModel viewModel;

        // The branches use different group keys, so switching between the graph-scoped and the
        // locally scoped view model replaces the composed content rather than mixing slots.
        if (graphEntry != null) {

            composer.startReplaceGroup(-1835767123);

            composer.startReplaceGroup(1890788296);

            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(graphEntry, composer, 0);

            composer.startReplaceGroup(1729797275);

            // Uses the same class, owner kind and null key as the email step. With the same graph
            // entry, the store returns the instance that step already created.
            viewModel = ViewModelKt.viewModel(ResetPasswordLinkViewModel.class, graphEntry, null, factory,
                    graphEntry.getDefaultViewModelCreationExtras(), composer, 0, 0);

            composer.endReplaceGroup();

            composer.endReplaceGroup();

            composer.endReplaceGroup();

        } else {

            composer.startReplaceGroup(-1835766110);

            composer.startReplaceGroup(1890788296);

            // With no graph entry and no provided owner, there is nowhere to store the view model,
            // so composition fails with the exception below.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);

            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);

            composer.startReplaceGroup(1729797275);

            // Owners that offer no default creation extras get the empty extras instead.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;

            viewModel = ViewModelKt.viewModel(ResetPasswordLinkViewModel.class, owner, null, factory, extras, composer, 0, 0);

            composer.endReplaceGroup();

            composer.endReplaceGroup();

            composer.endReplaceGroup();

        }

        composer.endReplaceGroup();

        final ResetPasswordLinkViewModel resetPasswordLinkViewModel = (ResetPasswordLinkViewModel) viewModel;

        // The screen receives 0 for both trailing integer arguments.
        ResetPasswordScreensKt.ResetPasswordSummaryScreen(
                resetPasswordLinkViewModel,
                composer,
                0,
                0
        );

        return Unit.INSTANCE;

    }

}
