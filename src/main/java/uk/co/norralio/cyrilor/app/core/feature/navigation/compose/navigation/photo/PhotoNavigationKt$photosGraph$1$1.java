/*
 * Composable body for a photo destination that resolves a PhotosViewModel and renders
 * SinglePhotoScreen with it. It first tries to scope the view model to the back stack entry of the
 * destination's parent graph, which it finds by the parent's route through the captured
 * NavHostController and remembers per entry. When there is no parent route, it uses the current
 * LocalViewModelStoreOwner instead. Any throwable during this resolution is captured as a Result
 * failure, logged, and replaced by a view model from the current owner. Every start group call is
 * paired with an end call, which the Composer needs to track positions across recompositions.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;


import cameraimages.ToStringHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.SinglePhotoScreenKt;
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel;

final class PhotoNavigationKt$photosGraph$1$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Controller used to look up the parent graph's back stack entry; it is set once by the
     * constructor.
     */
    public final NavHostController $navController;

    public PhotoNavigationKt$photosGraph$1$1(NavHostController navHostController) {
        this.$navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry entry, Composer composer, Integer obj4) {
        ToStringHelper.checkNotNullParameters((Number) obj4, animatedComposable, "$this$animatedComposable", entry, "entry");
        NavController navController = this.$navController;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.startReplaceGroup(-659528087);
        gapComposer.startReplaceGroup(1848672273);
        // Prefer the view model scoped to the parent graph entry; failures fall back to the current owner
        Object sharedResult;
        try {
            // getParent is null for a destination with no enclosing graph, and a parent may have
            // no route. Either case leaves parentRoute null and skips the scoped lookup.
            NavDestination destination = entry.getDestination().getParent();
            sharedResult = null;
            String parentRoute;
            if (destination != null) {
                parentRoute = destination.getRoute();
            } else {
                parentRoute = null;
            }
            gapComposer.startReplaceGroup(1848673644);
            if (parentRoute != null) {
                gapComposer.startReplaceGroup(5004770);
                boolean changed = gapComposer.changed(entry);
                Object remembered = gapComposer.rememberedValue();
                // The parent entry is looked up again only when entry changed or the stored value
                // is Composer.Companion.getEmpty(). Otherwise the remembered entry is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    try {
                        // If this lookup throws, the two groups opened inside the try are closed
                        // before rethrowing, so the outer catch receives the error.
                        remembered = navController.getBackStackEntry(parentRoute);
                    } catch (Throwable lookupError) {
                        gapComposer.endReplaceGroup();
                        gapComposer.endReplaceGroup();
                        throw lookupError;
                    }
                    gapComposer.updateRememberedValue(remembered);
                }
                // When the lookup is skipped, remembered holds the entry stored by
                // updateRememberedValue in an earlier composition.
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                gapComposer.endReplaceGroup();
                gapComposer.startReplaceableGroup(1890788296);
                // The Hilt factory and the creation extras both come from the parent entry, so the
                // view model lives in that entry's store. Every destination composed under the
                // same parent entry therefore gets the same PhotosViewModel instance.
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                sharedResult = ViewModelKt.viewModel(PhotosViewModel.class, parentEntry, null, hiltViewModelFactory, creationExtras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
            gapComposer.startReplaceGroup(1848672829);
            // sharedResult is still null here only when parentRoute was null, because the scoped
            // branch always assigns a view model.
            if (sharedResult == null) {
                gapComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (viewModelStoreOwner == null) {
                    // A missing owner throws here, and the outer catch turns it into a failure
                    // instead of ending composition.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
                gapComposer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                sharedResult = ViewModelKt.viewModel(PhotosViewModel.class, viewModelStoreOwner, null, hiltViewModelFactory, creationExtras, composer, 0, 0);
                gapComposer.endReplaceableGroup();
                gapComposer.endReplaceableGroup();
            }
            gapComposer.endReplaceGroup();
        } catch (Throwable th) {
            // After this, sharedResult holds either a view model or a Result failure, and the next
            // steps tell the two apart with instanceof.
            sharedResult = ResultKt.createFailure(th);
        }
        gapComposer.endReplaceGroup();
        // For example, if getBackStackEntry throws for the parent route, error is that throwable,
        // it is logged, and the view model built below is used instead.
        Throwable error = sharedResult instanceof Result.Failure ? ((Result.Failure) sharedResult).exception : null;
        if (error != null) {
            Timber.e(ToStringHelper.concat("Cannot resolve shared view model, reason = ", error));
        }
        gapComposer.startReplaceableGroup(1890788296);
        // This owner lookup and view model creation run on every composition, whether or not
        // resolution failed, but the result is used only in the failure case. A null owner here is
        // not caught and propagates out of invoke.
        ViewModelStoreOwner viewModelStoreOwner1 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (viewModelStoreOwner1 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory hiltViewModelFactory1 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner1, composer, 0);
        gapComposer.startReplaceableGroup(1729797275);
        CreationExtras creationExtras1 = viewModelStoreOwner1 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner1).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel continuation = ViewModelKt.viewModel(PhotosViewModel.class, viewModelStoreOwner1, null, hiltViewModelFactory1, creationExtras1, composer, 0, 0);
        gapComposer.endReplaceableGroup();
        gapComposer.endReplaceableGroup();
        // On success, sharedResult is the scoped or local view model and the cast holds; on
        // failure, continuation replaces it.
        final PhotosViewModel photosViewModel = (PhotosViewModel) (sharedResult instanceof Result.Failure ? continuation : sharedResult);
        gapComposer.endReplaceGroup();
        // Every group opened above has been closed by this point, so the screen composes outside
        // them.
        SinglePhotoScreenKt.SinglePhotoScreen(photosViewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
