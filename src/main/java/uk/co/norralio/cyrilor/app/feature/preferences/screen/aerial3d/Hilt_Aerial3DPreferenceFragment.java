/*
 * Base for Aerial3DPreferenceFragment that ties it to Hilt when it attaches. Attaching wraps the
 * host context through FragmentComponentManager, then lazily builds the component manager and
 * injects the fragment once through the Aerial3DPreferenceFragment_GeneratedInjector cast. After
 * that, getContext hands out the wrapper, layout inflaters are cloned onto a wrapper, and the
 * default ViewModel factory is routed through Hilt. onAttach must therefore run before these
 * return component-aware results.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d;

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

public abstract class Hilt_Aerial3DPreferenceFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Holds the isFragmentGetContextFixDisabled result, read once alongside the wrapper;
     * getContext uses it to decide what to return after the host context is gone.
     */
    public boolean contextWrapperFixed;
    /**
     * Set before the inject call, so injection runs at most once even if both onAttach overloads
     * run, and a failed injection is not retried.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public Hilt_Aerial3DPreferenceFragment() {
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
        // With no host context, null is returned unless the flag was true; in that case the
        // wrapper built earlier is handed back.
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
        LayoutInflater result2 = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
        return result2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Aerial3DPreferenceFragment_GeneratedInjector) generatedComponent()).inject((Aerial3DPreferenceFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to another activity; the first
        // attach always passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Aerial3DPreferenceFragment_GeneratedInjector) generatedComponent()).inject((Aerial3DPreferenceFragment) this);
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
