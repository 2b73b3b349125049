/*
 * Base for NotificationsPreferenceFragment that wires it into Hilt on attach. The first attach
 * stores a wrapped host context and, once only, asks a lazily built FragmentComponentManager for
 * its component, which is cast to NotificationsPreferenceFragment_GeneratedInjector to inject the
 * fragment. From then on getContext returns that wrapper, inflaters are cloned onto a wrapper, and
 * ViewModels default to Hilt's fragment factory. The wrapper, the injected flag and the manager
 * are kept for the fragment's lifetime.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications;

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

public abstract class Hilt_NotificationsPreferenceFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixed;
    /**
     * Guards against injecting twice; it is set before inject runs, so an exception from inject
     * leaves it true.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public Hilt_NotificationsPreferenceFragment() {
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the raw host context; getContext consults it when that context is null.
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
        // Wraps the superclass factory with Hilt's fragment factory, so ViewModels requested
        // without an explicit factory go through it.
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
            ((NotificationsPreferenceFragment_GeneratedInjector) generatedComponent()).inject((NotificationsPreferenceFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if this fragment already holds a wrapper tied to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationsPreferenceFragment_GeneratedInjector) generatedComponent()).inject((NotificationsPreferenceFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once per fragment; every later call reuses this manager's
                    // component.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
