/*
 * Base for DifficultyGuideFragment that sits on RoundedBottomSheetDialogFragment and gives it a
 * Hilt fragment component. The component manager is made on first use; attaching builds a context
 * wrapper once and, on the first attach, casts the component to
 * DifficultyGuideFragment_GeneratedInjector and itself to DifficultyGuideFragment. That wrapper
 * then backs getContext and the layout inflater, while Hilt's factory wraps the default ViewModel
 * factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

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

public abstract class Hilt_DifficultyGuideFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  @Override
  public final Object generatedComponent() {
    // First test avoids the lock after creation; the test inside the lock stops two racing callers
    // from each making a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Made only while null, so later attaches keep the first wrapper and its flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment gets null while contextFixed is false, its starting value; when the flag
    // is true the stale wrapper is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a kept wrapper belongs to another activity, as when a
    // fragment is reattached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Set before the casts and shared with the Context overload, so this block runs once per
    // instance.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      DifficultyGuideFragment_GeneratedInjector injector = (DifficultyGuideFragment_GeneratedInjector) generatedComponent();
      // A ClassCastException here means the subclass is not DifficultyGuideFragment.
      DifficultyGuideFragment fragment = (DifficultyGuideFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      DifficultyGuideFragment_GeneratedInjector injector = (DifficultyGuideFragment_GeneratedInjector) generatedComponent();
      DifficultyGuideFragment fragment = (DifficultyGuideFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater comes from RoundedBottomSheetDialogFragment; only its clone carries
    // the component-aware wrapper.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory are built through Hilt, with the superclass
    // default as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
