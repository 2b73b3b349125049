/*
 * Base for AnalyticsFragment that connects it to Hilt at attach time. Each onAttach overload wraps
 * the host context once, and injects the fragment through the AnalyticsFragment_GeneratedInjector
 * view of a lazily created FragmentComponentManager. The same wrapper then backs getContext and
 * inflater cloning, and ViewModel creation defaults to Hilt's fragment factory. The injected flag
 * and the stored wrapper are the state shared across attaches.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics;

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

public abstract class Hilt_AnalyticsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and kept afterwards; initContextWrapper never replaces it once
     * it is set.
     */
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixed;
    /**
     * Flipped before injecting, so a second attach, or the other onAttach overload, skips
     * injection.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Guards the double-checked creation of componentManager; the unlocked null check skips
     * locking once the manager exists.
     */
    public final Object componentLock = new Object();

    public Hilt_AnalyticsFragment() {
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!this.contextWrapperFixed) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around itself, so views inflated by this fragment
        // resolve this fragment's component.
        LayoutInflater result2 = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
        return result2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AnalyticsFragment_GeneratedInjector) generatedComponent()).inject((AnalyticsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or the check
        // fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AnalyticsFragment_GeneratedInjector) generatedComponent()).inject((AnalyticsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
