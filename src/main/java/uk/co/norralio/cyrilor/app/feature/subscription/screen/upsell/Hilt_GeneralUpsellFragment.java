/*
 * Hooks GeneralUpsellFragment into Hilt: on attach it wraps the host context, lazily builds the
 * fragment's component and injects its fields once. Both onAttach overloads call
 * initializeComponentContext and then inject, and the shared injected flag limits injection to one
 * run per instance. getContext, the layout inflater and the view-model factory all return
 * Hilt-aware versions tied to this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell;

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

public abstract class Hilt_GeneralUpsellFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wraps the first host context seen; it is built once in initializeComponentContext and never
     * cleared, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is built, so before the first attach getContext returns null
     * whenever there is no host context.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Calls super.getContext() because the overridden getContext calls back into this method and
     * would recurse while the wrapper is still null.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload or a re-entrant call
        // does nothing; both casts need the component to implement
        // GeneralUpsellFragment_GeneratedInjector and this to be a GeneralUpsellFragment.
        if (!this.injected) {
            this.injected = true;
            ((GeneralUpsellFragment_GeneratedInjector) generatedComponent()).injectGeneralUpsellFragment((GeneralUpsellFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The unlocked check skips the lock once a manager exists; the recheck under the lock stops
     * two racing threads from each creating one.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_GeneralUpsellFragment() {
    }

    public Hilt_GeneralUpsellFragment(int i) {
        super(i);
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // If the wrapper was built on activity A and this call brings activity B, findActivity
        // returns A, so checkState throws IllegalStateException instead of keeping the old
        // wrapper.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
