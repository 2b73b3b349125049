/*
 * Looks up the RouteDetailsViewModel for the current ViewModelStoreOwner with a Hilt factory and
 * calls RouteDetailsScreen with it. The owner is read from LocalViewModelStoreOwner and turned
 * into a HiltViewModelFactory by HiltViewModelKt.a. It is then passed with creation extras to
 * ViewModelKt.b, whose result is cast to RouteDetailsViewModel.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$RouteDetailsScreenKt$4 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RouteDetailsScreenKt$4 INSTANCE = new ComposableSingletons$RouteDetailsScreenKt$4();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
        } else {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.d0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
            // Without an owner there is no store to hold the view model, so composition stops here
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
            gapComposer.d0(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own default
            // creation extras; every other owner gets CreationExtras.Empty.b.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ?
                    ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.b;
            ViewModel viewModel = ViewModelKt.b(RouteDetailsViewModel.class, owner, null, factory, extras, composer);
            // One r(false) follows each of the two d0 calls above, and both come before the screen
            // is drawn.
            gapComposer.r(false);
            gapComposer.r(false);
            RouteDetailsViewModel vm = (RouteDetailsViewModel) viewModel;
            RouteDetailsScreenKt.RouteDetailsScreen(vm, composer, 0);


        }
    }

    public ComposableSingletons$RouteDetailsScreenKt$4() {
    }
}
