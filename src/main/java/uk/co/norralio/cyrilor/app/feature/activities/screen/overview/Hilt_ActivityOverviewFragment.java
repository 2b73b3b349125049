/*
 * Hilt base for ActivityOverviewFragment. It lazily creates a FragmentComponentManager, wraps the
 * host context and layout inflater around this fragment, and hands ViewModel creation to Hilt's
 * default factory. On the first onAttach, through either overload, it fetches the component, casts
 * it and the fragment to their expected types, and marks the fragment injected; no members are
 * injected. getContext and both onAttach overloads share one lazily created context wrapper.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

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

public abstract class Hilt_ActivityOverviewFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager so that callers of generatedComponent on
   * different threads share a single manager.
   */
  public final Object componentManagerLock = new Object();

  // This is set to true after the first "onAttach", so we can inject previously retained fragments.
  public boolean injected = false;

  public Hilt_ActivityOverviewFragment() {}

  @Override
  public final Context getContext() {
    // Before initContextWrapper has run, contextFixEnabled is false, so a fragment without a base
    // context gets null here.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so ViewModels requested without an explicit factory are
    // created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The null check makes this idempotent: the wrapper and the flag are computed from the base
    // context only on the first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component has nothing to inject here; only the component and fragment types are checked.
      ActivityOverviewFragment_GeneratedInjector injector = (ActivityOverviewFragment_GeneratedInjector) this.generatedComponent();
      ActivityOverviewFragment fragment = (ActivityOverviewFragment) this;
      // Calling a method on the component makes a null result fail here with a
      // NullPointerException.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component has nothing to inject here; only the component and fragment types are checked.
      ActivityOverviewFragment_GeneratedInjector injector = (ActivityOverviewFragment_GeneratedInjector) this.generatedComponent();
      ActivityOverviewFragment fragment = (ActivityOverviewFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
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
