/*
 * Lets ActivityOverviewMapFragment take part in Hilt injection. A lazily built
 * FragmentComponentManager supplies the component. The first onAttach, through either overload,
 * casts that component to ActivityOverviewMapFragment_GeneratedInjector and injects the fragment
 * once. The context and layout inflater are wrapped around this fragment so lookups go through the
 * same component, and the default ViewModel factory is routed through Hilt.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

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

public abstract class Hilt_ActivityOverviewMapFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once by initContextWrapper and reused after that; it stays null until the first attach
   * or getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper from FragmentGetContextFix; while it is false, getContext
   * returns null whenever super.getContext() is null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
   * has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // This is set to true after the first "onAttach", so we can inject previously retained fragments.
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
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
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper from an earlier attach wraps a different activity, which happens when the
    // fragment is kept and attached to a new activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag limits injection to a single run, even when both onAttach overloads run or the
    // fragment attaches again.
    if (!injected) {
      injected = true;
      ((ActivityOverviewMapFragment_GeneratedInjector) this.generatedComponent()).inject((ActivityOverviewMapFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ActivityOverviewMapFragment_GeneratedInjector) this.generatedComponent()).inject((ActivityOverviewMapFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around this fragment, so views it inflates get a context tied to
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
