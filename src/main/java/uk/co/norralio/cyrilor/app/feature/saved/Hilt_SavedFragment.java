/*
 * Lets SavedFragment, a BaseFragment, receive its dependencies from Hilt. The first attach wraps
 * the host context, creates the FragmentComponentManager on demand, and injects through
 * SavedFragment_GeneratedInjector exactly once. Later getContext calls, inflation and view model
 * lookups reuse that wrapper and component.
 */
package uk.co.norralio.cyrilor.app.feature.saved;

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

public abstract class Hilt_SavedFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Written once under componentLock and read without it, so volatile makes that write visible to
   * every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and the fix not disabled, null is returned, just as a plain detached
    // fragment would return.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The guard means the wrapper is created once, so the activity it wraps is fixed at the
      // first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // On the first call componentManager is null, so the lock is taken and the manager is made.
    // Every later call skips the lock.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection happens in whichever overload reaches this point first, and the flag blocks a
    // second injection.
    if (!injected) {
      injected = true;
      ((SavedFragment_GeneratedInjector) this.generatedComponent()).injectSavedFragment((SavedFragment) this);
    }
  }

  // Use the hilt aware layout inflater attached to the fragment context
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned around a Hilt wrapper, so views inflated here resolve their context
    // through the component.
    LayoutInflater result = getLayoutInflater(savedInstanceState);
    return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach that resolves to a different activity throws here, so a
    // retained instance cannot be reattached elsewhere.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SavedFragment_GeneratedInjector) this.generatedComponent()).injectSavedFragment((SavedFragment) this);
    }
  }
}
