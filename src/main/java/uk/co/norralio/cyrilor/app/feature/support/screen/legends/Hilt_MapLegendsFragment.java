/*
 * Hooks MapLegendsFragment into Hilt on top of BaseFragment: on attach it wraps the host context,
 * lazily builds the fragment's component and injects its fields once. Injection is written inline
 * in both onAttach overloads, which share the injected flag, so whichever overload runs first does
 * the work. getContext, the layout inflater and the view-model factory return Hilt-aware versions
 * tied to this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.norralio.analytics.BaseFragment;

public abstract class Hilt_MapLegendsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built by initializeComponentContext only while null; because the field is public, a reset
     * from outside makes the next call build a new wrapper.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The unlocked check skips the lock once the manager exists, and the recheck inside the lock
     * keeps racing threads from building two; the volatile field makes the new manager visible
     * across threads.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null whenever BaseFragment reports no context, unless disableGetContextFix is set;
     * otherwise it returns the wrapper, building it first if needed.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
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

    /**
     * Reads super.getContext() because this class's getContext calls back here and would recurse
     * while the wrapper is null.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Setting injected first makes a repeated or re-entrant attach skip injection; the casts
        // need a component that implements MapLegendsFragment_GeneratedInjector and need this to
        // be a MapLegendsFragment.
        if (!this.injected) {
            this.injected = true;
            ((MapLegendsFragment_GeneratedInjector) generatedComponent()).injectMapLegendsFragment((MapLegendsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // If the wrapper was built on activity A and this call brings activity B, findActivity
        // returns A and checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MapLegendsFragment_GeneratedInjector) generatedComponent()).injectMapLegendsFragment((MapLegendsFragment) this);
        }
    }
}
