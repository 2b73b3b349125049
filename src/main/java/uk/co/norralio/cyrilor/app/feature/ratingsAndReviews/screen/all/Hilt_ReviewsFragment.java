/*
 * Connects ReviewsFragment to a Hilt fragment component without injecting any members. The first
 * attach wraps the host context and creates the component lazily under componentLock. Both
 * onAttach overloads share the injected flag, so the type casts run once. getContext,
 * onGetLayoutInflater and the default ViewModel factory go through Hilt, which lets inflated views
 * and view models reach the component.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all;

import android.content.ContextWrapper;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for ReviewsFragment. The casts in onAttach require every instance to
 * be a ReviewsFragment.
 */
public abstract class Hilt_ReviewsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the first attached context; getContext returns this wrapper from then on.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that a manager built under componentLock is fully visible to threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the casts run only on the first attach.
     */
    public boolean injected = false;

    /**
     * A public no-argument constructor is kept because the fragment framework recreates fragments
     * through it.
     */
    public Hilt_ReviewsFragment() {

    }

    @Override
    public final java.lang.Object generatedComponent() {
        // The outer null test avoids locking after creation, and the inner one stops two threads
        // that both saw null from each building a manager.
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
        // After detach the base context is null, so this returns null unless the flag says to keep
        // serving the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in so that Hilt view models are built with
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and flag are computed together, once, from the context of the first attach.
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
            ReviewsFragment_GeneratedInjector injector = (ReviewsFragment_GeneratedInjector) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // A cloned inflater with a wrapped context makes views inflated here see the component
        // through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the existing wrapper was built for a different activity, because the component
        // would still belong to the old one.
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
            ReviewsFragment_GeneratedInjector injector = (ReviewsFragment_GeneratedInjector) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
        }
    }
}
