/*
 * Base for MainTabSettingsFragment that hooks it into Hilt while extending the plain androidx
 * Fragment, not BaseFragment. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager and casts its component to MainTabSettingsFragment_GeneratedInjector.
 * That interface has no methods, so no fields are set; attaching only builds the component and
 * checks both casts. getContext, the layout inflater and the default ViewModel factory all use the
 * wrapped context or Hilt's factory once attached.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainTabSettingsFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixed;
    public boolean injected;
    /**
     * Read without the lock first, so after the first creation generatedComponent returns without
     * synchronizing.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public Hilt_MainTabSettingsFragment() {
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
            // Returns null once the host context is gone, unless the flag read at attach time was
            // true, in which case the stored wrapper is returned.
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
        // The inflater is cloned onto a wrapper so inflated views see the component-aware context.
        LayoutInflater result2 = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
        return result2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector declares nothing to inject; only the component and fragment types are checked.
            MainTabSettingsFragment_GeneratedInjector injector = (MainTabSettingsFragment_GeneratedInjector) generatedComponent();
            MainTabSettingsFragment fragment = (MainTabSettingsFragment) this;
            // getClass dereferences the component, so a null component fails here with a
            // NullPointerException.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a stored wrapper whose activity differs from the one now attaching; on the first
        // attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Same casts as the Context overload; the injected flag keeps them from running twice.
            MainTabSettingsFragment_GeneratedInjector injector = (MainTabSettingsFragment_GeneratedInjector) generatedComponent();
            MainTabSettingsFragment fragment = (MainTabSettingsFragment) this;
            injector.getClass();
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
