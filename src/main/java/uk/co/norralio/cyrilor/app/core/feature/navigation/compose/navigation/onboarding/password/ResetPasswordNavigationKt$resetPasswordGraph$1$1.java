package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import navigationcallbacks.NavigatorCallback;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel;

/**
 * Destination for the reset password email step. It keeps the navigator so the screen's callback
 * can navigate.
 */
final class ResetPasswordNavigationKt$resetPasswordGraph$1$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public final Navigator navigator;

    public ResetPasswordNavigationKt$resetPasswordGraph$1$1(final Navigator navigator) {

        this.navigator = navigator;

    }

    @Override
    public final Unit invoke(AnimatedContentScope p1, NavBackStackEntry p2, Composer p3, Integer p4) {

        AnimatedContentScope composable = (AnimatedContentScope) p1;
        final NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;

        ToStringHelper.checkParameters((Number) p4, composable, "$this$composable", it, "it");

        Graph.Onboarding.ResetPassword resetPassword = Graph.Onboarding.ResetPassword.INSTANCE;

        GapComposer gapComposer = (GapComposer) composer;

        gapComposer.c0(-1387383597);

        gapComposer.c0(5004770);

        boolean entryChanged = gapComposer.g(it);

        Object rememberedEntry = gapComposer.P();

        final Navigator navigator = this.navigator;

        // The view model is scoped to the back stack entry of the reset password graph
        if (entryChanged || rememberedEntry == Composer.Companion.getEmpty()) {

            // This lookup runs only when the flag is set or nothing is stored yet. A recomposition
            // with the same entry reuses the earlier result.
            rememberedEntry = navigator.getBackStackEntry(resetPassword);

            gapComposer.n0(rememberedEntry);

        }

        NavBackStackEntry graphEntry = (NavBackStackEntry) rememberedEntry;

        gapComposer.r(false);

        ViewModel viewModel;

        // With a graph entry, both the view model and its factory are tied to that entry. This is
        // what lets the summary step resolve the same instance.
        if (graphEntry != null) {

            gapComposer.c0(-1835767123);

            gapComposer.d0(1890788296);

            HiltViewModelFactory factory = HiltViewModelKt.a(graphEntry, composer);

            gapComposer.d0(1729797275);

            viewModel = ViewModelKt.b(ResetPasswordLinkViewModel.class, graphEntry, null, factory,
                    graphEntry.getDefaultViewModelCreationExtras(), composer);

            androidx.compose.animation.b.B(gapComposer, false, false, false);

        } else {

            // With no graph entry, this falls back to the local owner, so the view model is scoped
            // to that owner instead of the graph.
            gapComposer.c0(-1835766110);

            gapComposer.d0(1890788296);

            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);

            // With neither a graph entry nor a local owner there is nowhere to keep the view
            // model, so this fails instead of creating one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);

            gapComposer.d0(1729797275);

            // Owners that supply no default creation extras get the empty set.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;

            viewModel = ViewModelKt.b(ResetPasswordLinkViewModel.class, owner, null, factory, extras, composer);

            androidx.compose.animation.b.B(gapComposer, false, false, false);

        }

        gapComposer.r(false);

        final ResetPasswordLinkViewModel resetPasswordLinkViewModel = (ResetPasswordLinkViewModel) viewModel;

        gapComposer.c0(5004770);

        boolean changed = gapComposer.i(navigator);

        Object rememberedValue = gapComposer.P();

        // The callback captures only the navigator. It is rebuilt only when the navigator changes,
        // so the screen gets the same function instance across recompositions.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new NavigatorCallback(
                    navigator, 0
            );

            gapComposer.n0(rememberedValue);

        }

        gapComposer.r(false);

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
