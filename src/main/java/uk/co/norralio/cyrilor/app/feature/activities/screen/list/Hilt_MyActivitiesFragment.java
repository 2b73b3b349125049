/*
 * Hilt base for MyActivitiesFragment. It creates one FragmentComponentManager on first use and
 * wraps the fragment's context and layout inflater so lookups reach that component. It injects the
 * fragment on the first onAttach. Both onAttach overloads share the injected flag, so only one of
 * them injects. getContext runs initializeComponentContext before returning the wrapper.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list;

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

public abstract class Hilt_MyActivitiesFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked lock in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager is set. The inner check stops two
        // threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once by initializeComponentContext from the host context, then returned by every later
     * getContext.
     */
    public ContextWrapper componentContext;

    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless contextInjected was already
        // set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context _super_context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(_super_context, this);
            // When the fix flag is disabled this is true, and getContext keeps returning the
            // wrapper even after super.getContext becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(_super_context);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if a wrapper already exists and belongs to a different Activity, since the wrapper
        // stays bound to the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a later onAttach call does not inject a second
        // time.
        if (!injected) {
            injected = true;
            Hilt_MyActivitiesFragment fragment = this;
            ((MyActivitiesFragment_GeneratedInjector) generatedComponent()).injectMyActivitiesFragment((MyActivitiesFragment) fragment);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Hilt_MyActivitiesFragment fragment = this;
            ((MyActivitiesFragment_GeneratedInjector) generatedComponent()).injectMyActivitiesFragment((MyActivitiesFragment) fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The cloned inflater uses a component-aware context wrapper, so views inflated through it
        // see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
