/*
 * Hilt base class for WelcomeFragment, built on RoundedBottomSheetDialogFragment. It lazily
 * creates the dependency component, wraps the host context, and marks the fragment injected on
 * first attach. Its injector declares nothing, so no members are set. Unlike the plain fragment
 * bases, its inflater starts from the superclass's onGetLayoutInflater, so the dialog base class's
 * inflater is the one that gets wrapped.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome;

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

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.RoundedBottomSheetDialogFragment;

public abstract class Hilt_WelcomeFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Built on the first call to ensureContextWrapper and never replaced, so every later getContext
   * call returns this same object.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Only ever assigned next to contextWrapper; if it is true, a wrapper is guaranteed to exist
   * already.
   */
  public boolean needsContextFix = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read lets callers skip the lock after the first creation, and the re-check
    // inside the lock keeps to one manager per fragment.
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
      // Mirrors a detached fragment by returning null, unless the flag read at wrap time asks for
      // the wrapper to be returned anyway.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the delegate, so the factory that comes back is
    // Hilt-aware.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // A no-op after the first call; the first call must happen while the host context is non-null,
    // which both onAttach overrides ensure.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guarded by the same flag in both onAttach overrides, so the component is looked up once per
    // fragment instance.
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment.
      WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
      WelcomeFragment fragment = (WelcomeFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Calls super.onGetLayoutInflater, which is what the dialog base class supplies, then clones
    // it around a Hilt wrapper for the views this sheet inflates.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Fails when the fragment is attached to another activity than the one it was wrapped for.
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // True for a first attach or a re-attach to the same activity; checkState throws when the
    // wrapped activity differs.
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
      WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
      WelcomeFragment fragment = (WelcomeFragment) this;
    }
  }
}
