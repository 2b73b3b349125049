/*
 * Connects UnitPreferenceFragment to a Hilt fragment component and injects it through
 * UnitPreferenceFragment_GeneratedInjector on the first attach. Either onAttach overload first
 * wraps the host context once, then creates the component lazily and injects. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through FragmentComponentManager or
 * Hilt, so views and view models can reach the component. ensureContextWrapper runs after
 * super.onAttach because it reads the base context.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units;

import android.content.ContextWrapper;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.norralio.analytics.BaseFragment;

public abstract class Hilt_UnitPreferenceFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built from the first attached context and kept afterwards; getContext returns this wrapper
     * instead of the raw context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    // When set, getContext() keeps returning the wrapper even after the fragment lost its context
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads can run during one attach, so this flag makes injection happen only
     * once.
     */
    public boolean injected = false;

    @Override
    public final java.lang.Object generatedComponent() {
        // The outer test skips locking once the manager exists, and the inner test stops two
        // threads that both saw null from each building one.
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
        // After detach super.getContext() is null, so the result is null rather than the stale
        // wrapper, unless the flag allows it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The flag is read only here, so it reflects the context of the first attach.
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
            ((UnitPreferenceFragment_GeneratedInjector) generatedComponent()).inject((UnitPreferenceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an existing wrapper was built for a different activity, because the component
        // and the injected objects would belong to that old activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnitPreferenceFragment_GeneratedInjector) generatedComponent()).inject((UnitPreferenceFragment) this);
        }
    }
}
