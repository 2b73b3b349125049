/*
 * Hilt base class for HomeFragment that creates its dependency component on demand, wraps the host
 * context for Hilt, and injects the fragment when it first attaches. Each onAttach override calls
 * ensureContextWrapper before injecting, and the injected flag makes the inject call run once.
 * getContext, onGetLayoutInflater and the view-model factory return Hilt-aware versions of what
 * the base fragment would give.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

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

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Built once by ensureContextWrapper and kept after that, so getContext returns this wrapper
   * instead of the raw host context.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Set only together with contextWrapper, so when it is true a wrapper already exists and
   * getContext never builds one from a null context.
   */
  public boolean needsContextFix = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the manager
    // exists, and the second check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overrides test and set this flag, so injection runs at most once however many
    // attach callbacks arrive.
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Fails when the fragment is attached to another activity than the one it was wrapped for.
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // True when nothing has been wrapped yet or the wrapper belongs to this same activity;
    // checkState throws otherwise.
    boolean wrapsDifferentActivity =
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
        wrapsDifferentActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) this);
    }
  }
}
