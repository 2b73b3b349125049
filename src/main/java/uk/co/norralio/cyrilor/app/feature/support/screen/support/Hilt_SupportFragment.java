/*
 * Hooks SupportFragment into Hilt: on attach it wraps the host context and fetches the fragment's
 * component, which creates that component. The fetch is guarded by the injected flag, which both
 * onAttach overloads share, so only one of them fetches. generatedComponent builds the
 * FragmentComponentManager lazily with double-checked locking. getContext, the layout inflater and
 * the view-model factory return Hilt-aware versions tied to this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support;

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

public abstract class Hilt_SupportFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is first built, so before any attach getContext gives null
     * when there is no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread that passes the unlocked check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A missing host context yields null unless disableGetContextFix is set; otherwise the
        // wrapper is returned, and it is built first if still absent.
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
     * Only the first call, made while the wrapper is null, does any work; super.getContext()
     * avoids recursing through this class's getContext.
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
        if (!this.injected) {
            // Set before fetching, so the other onAttach overload, or a later attach, skips the
            // fetch.
            this.injected = true;
            // The injector has nothing to inject; only the component type is checked.
            SupportFragment_GeneratedInjector injector = (SupportFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Clones the inflater over a Hilt wrapper of itself, so views inflated through it carry a
        // context bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Stops a wrapper built on one activity from being reused on another: if it was built on A
        // and this call brings B, findActivity gives A and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component type is checked.
            SupportFragment_GeneratedInjector injector = (SupportFragment_GeneratedInjector) generatedComponent();
        }
    }
}
