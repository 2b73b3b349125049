/*
 * Hilt base class for the save-route sheet, a RoundedBottomSheetDialogFragment. Attaching builds a
 * FragmentContextWrapper and then the FragmentComponentManager, whose component is cast to
 * SaveRouteFragment_GeneratedInjector. That interface has no methods, so attach only builds the
 * component and checks the types. The wrapped context, the inflater and the view model factory
 * then expose Hilt-aware objects.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.RoundedBottomSheetDialogFragment;

public abstract class Hilt_SaveRouteFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Created once per fragment instance by initContextWrapper and reused by getContext and the
   * attach check.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null before any attach. If contextFixApplied was set true, it returns the wrapper
    // even when the sheet has no host context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories chooses the factory, and it is given this fragment together with
    // the dialog fragment's own default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check runs without locking, and only the first caller creates the manager under
    // componentLock.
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
    if (!injected) {
      injected = true;
      // The injector declares no members; the casts only check the component and fragment types
      SaveRouteFragment_GeneratedInjector injector = (SaveRouteFragment_GeneratedInjector) this.generatedComponent();
      SaveRouteFragment fragment = (SaveRouteFragment) this;
    }
  }

  // Use the hilt aware layout inflater attached to the fragment context
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Starts from the dialog fragment's own inflater and clones it, so inflated views see the Hilt
    // wrapper as their context.
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Stops the sheet from being reused across activities: a wrapper from an earlier attach must
    // resolve to the activity now passed in.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    initContextWrapper();
    // Marked before the component is built, so repeated attaches build nothing further.
    if (!injected) {
      injected = true;
      // The injector declares no members; the casts only check the component and fragment types
      SaveRouteFragment_GeneratedInjector injector = (SaveRouteFragment_GeneratedInjector) this.generatedComponent();
      SaveRouteFragment fragment = (SaveRouteFragment) this;
    }
  }
}
