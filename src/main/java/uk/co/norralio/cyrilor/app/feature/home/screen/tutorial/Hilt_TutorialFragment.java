/*
 * Hilt base class for TutorialFragment, built on a plain Fragment. It lazily creates the
 * fragment's dependency component, wraps the host context, and marks the fragment injected on
 * first attach. Its injector interface declares nothing, so attaching only obtains the component
 * and performs the casts, and no members are set. Context, layout inflater and view-model factory
 * lookups return Hilt-wrapped versions.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial;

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

public abstract class Hilt_TutorialFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once from the host context and kept for the fragment's lifetime; later attaches reuse
   * it rather than rebuilding it.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean needsContextFix = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          // Created lazily, so no component exists until something asks for one; componentLock is
          // the monitor that guards this one-time creation.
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
    // With no host context and the flag false, this returns null like a detached fragment;
    // otherwise it returns the wrapper, which can outlive the host when the flag is true.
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
      // Read once, from the same host context the wrapper was built from; later attaches do not
      // refresh it.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overrides test and set this flag, so the component lookup happens on the first
    // attach only.
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment.
      TutorialFragment_GeneratedInjector injector = (TutorialFragment_GeneratedInjector) generatedComponent();
      TutorialFragment fragment = (TutorialFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper built from it gives views inflated by this fragment a
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Fails when the fragment is attached to another activity than the one it was wrapped for.
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // True when no wrapper exists yet or the wrapper's activity is the one now attaching;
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
      // The injector has no members to inject into this fragment.
      TutorialFragment_GeneratedInjector injector = (TutorialFragment_GeneratedInjector) generatedComponent();
      TutorialFragment fragment = (TutorialFragment) this;
    }
  }
}
