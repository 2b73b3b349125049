/*
 * Connects AddReviewFragment, a rounded bottom sheet, to a Hilt fragment component. On the first
 * attach, ensureContextWrapper wraps the host context and the component is created lazily. No
 * members are injected, but the casts to AddReviewFragment_GeneratedInjector and AddReviewFragment
 * throw ClassCastException if the component or this instance has the wrong type. getContext,
 * onGetLayoutInflater and the default ViewModel factory go through the component, so views and
 * view models can resolve Hilt bindings.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add;

import android.content.ContextWrapper;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.RoundedBottomSheetDialogFragment;

public abstract class Hilt_AddReviewFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built once from the first attached context; getContext hands this out in place of the raw
     * context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a complete
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Set before the casts, so the second onAttach overload on the same attach skips them.
     */
    public boolean injected = false;

    @Override
    public final java.lang.Object generatedComponent() {
        // The lock is taken only while no manager exists; the second null check keeps racing
        // threads from building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // For example, after detach super.getContext() is null, so with the flag false this
        // returns null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so that Hilt view models receive their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so a later attach reuses it; onAttach(Activity)
        // checks that it still matches the activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked
            AddReviewFragment_GeneratedInjector injector = (AddReviewFragment_GeneratedInjector) generatedComponent();
            AddReviewFragment fragment = (AddReviewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to another activity, for example a fragment
        // instance reused after its activity was recreated.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked
            AddReviewFragment_GeneratedInjector injector = (AddReviewFragment_GeneratedInjector) generatedComponent();
            AddReviewFragment fragment = (AddReviewFragment) this;
        }
    }
}
