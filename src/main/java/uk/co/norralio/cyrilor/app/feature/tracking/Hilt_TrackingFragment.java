/*
 * Hooks TrackingFragment into Hilt: on attach it builds a fragment-bound context wrapper, lazily
 * creates the fragment's component and injects its fields once. Both onAttach overloads build the
 * wrapper and share the injected flag, so whichever runs first does the injecting.
 * generatedComponent creates the FragmentComponentManager with double-checked locking. getContext,
 * the layout inflater and the view-model factory return Hilt-aware versions tied to this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrackingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Held as a FragmentContextWrapper, so the value from createContextWrapper is cast when it is
     * made; initializeComponentContext builds it only while it is null.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists; the recheck under the lock
        // stops racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null for a missing host context unless disableGetContextFix is set; that flag stays
        // false until the first wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // super.getContext() avoids recursing through the overridden getContext; the cast
            // throws ClassCastException if createContextWrapper returns any other wrapper type.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before injecting so the other overload skips; the casts need a
            // component that implements TrackingFragment_GeneratedInjector and need this to be a
            // TrackingFragment.
            this.injected = true;
            ((TrackingFragment_GeneratedInjector) generatedComponent()).injectTrackingFragment((TrackingFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Starts from the inflater that Fragment's own onGetLayoutInflater returns, then clones it
        // over a Hilt wrapper so inflated views get a fragment-bound context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // If the wrapper was built on activity A and this call brings activity B, findActivity
        // returns A and checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TrackingFragment_GeneratedInjector) generatedComponent()).injectTrackingFragment((TrackingFragment) this);
        }
    }
}
