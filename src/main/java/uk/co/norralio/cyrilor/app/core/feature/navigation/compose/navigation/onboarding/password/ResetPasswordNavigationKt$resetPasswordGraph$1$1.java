/*
 * Draws the reset-password email step as a destination body that holds the Navigator it was built
 * with. On each composition it looks up the back stack entry of the Graph.Onboarding.ResetPassword
 * graph and keeps it in the composer's remembered slot. It then obtains a Hilt-built
 * ResetPasswordLinkViewModel from that entry, or from the local ViewModelStoreOwner when no entry
 * is found. Finally it remembers a NavigatorCallback and hands it, with the view model, to
 * ResetPasswordEmailScreen. The summary-step lambda in this package gets the view model from the
 * same graph entry in the same way.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import navigationcallbacks.NavigatorCallback;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel;

final class ResetPasswordNavigationKt$resetPasswordGraph$1$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public final Navigator navigator;

    public ResetPasswordNavigationKt$resetPasswordGraph$1$1(final Navigator navigator) {

        this.navigator = navigator;

    }

    @Override
    public final Unit invoke(AnimatedContentScope composable, NavBackStackEntry p2, Composer composer, Integer p4) {

        final NavBackStackEntry it = p2;

        ToStringHelper.checkParameters((Number) p4, composable, "$this$composable", it, "it");

        Graph.Onboarding.ResetPassword resetPassword = Graph.Onboarding.ResetPassword.INSTANCE;

        // This outer group wraps the entry lookup and both view-model branches, and it is closed
        // at 201. Every start below must have a matching end in the same path, or the composer's
        // group structure goes out of balance.
        composer.startReplaceGroup(-1387383597);

        composer.startReplaceGroup(5004770);

        boolean entryChanged = composer.changed(it);

        Object rememberedEntry = composer.rememberedValue();

        final Navigator navigator = this.navigator;

        // The view model is scoped to the back stack entry of the reset password graph
        if (entryChanged || rememberedEntry == Composer.Companion.getEmpty()) {

            // Runs only on first composition or when the destination entry `it` differs from the
            // last one. Otherwise the cached graph entry is reused without asking the navigator
            // again.
            rememberedEntry = navigator.getBackStackEntry(resetPassword);

            composer.updateRememberedValue(rememberedEntry);

        }

        // The cached value may be null. That case is handled by the fallback branch at 152.
        NavBackStackEntry graphEntry = (NavBackStackEntry) rememberedEntry;

        composer.endReplaceGroup();

        ViewModel viewModel;

        // The two branches open their groups with different keys (-1835767123 and -1835766110).
        // When the choice of branch changes, the composer therefore treats the content as replaced
        // rather than reusing the other branch's slots.
        if (graphEntry != null) {

            composer.startReplaceGroup(-1835767123);

            composer.startReplaceGroup(1890788296);

            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(graphEntry, composer, 0);

            composer.startReplaceGroup(1729797275);

            // The view model is keyed by class in the graph entry's store with a null key. The
            // summary step makes the same call, so both steps get one shared instance for as long
            // as that entry lives.
            viewModel = ViewModelKt.viewModel(ResetPasswordLinkViewModel.class, graphEntry, null, factory,
                    graphEntry.getDefaultViewModelCreationExtras(), composer, 0, 0);

            composer.endReplaceGroup();

            composer.endReplaceGroup();

            composer.endReplaceGroup();

        } else {

            // Fallback when the graph entry is not found: the view model is instead scoped to
            // whatever ViewModelStoreOwner the composition currently provides.
            composer.startReplaceGroup(-1835766110);

            composer.startReplaceGroup(1890788296);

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

            // Three groups were opened in this branch, and exactly three are closed here, matching
            // the other branch.
            composer.endReplaceGroup();

            composer.endReplaceGroup();

            composer.endReplaceGroup();

        }

        composer.endReplaceGroup();

        final ResetPasswordLinkViewModel resetPasswordLinkViewModel = (ResetPasswordLinkViewModel) viewModel;

        composer.startReplaceGroup(5004770);

        boolean changed = composer.changed(navigator);

        Object rememberedValue = composer.rememberedValue();

        // The callback is rebuilt only when the navigator differs from the last composition or
        // nothing is stored yet. This keeps the same Function0 instance across recompositions.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new NavigatorCallback(
                    navigator, 0
            );

            composer.updateRememberedValue(rememberedValue);

        }

        composer.endReplaceGroup();

        // The two trailing zeros are passed as the screen's integer arguments, so no change or
        // default flags from this caller are forwarded.
        ResetPasswordScreensKt.ResetPasswordEmailScreen(
                resetPasswordLinkViewModel,
                (Function0) rememberedValue,
                composer,
                0,
                0
        );

        return Unit.INSTANCE;

    }

}
