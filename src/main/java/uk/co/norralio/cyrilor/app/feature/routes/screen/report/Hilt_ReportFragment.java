/*
 * Lets the report fragment, a BaseFragment, take its dependencies from Hilt. Attaching builds a
 * context wrapper, then a lazily created FragmentComponentManager whose component injects the
 * fragment once through ReportFragment_GeneratedInjector. getContext, inflation and view model
 * creation all go through that wrapper and component.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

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

public abstract class Hilt_ReportFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Held as a plain ContextWrapper. It stays null until initContextWrapper first runs with a host
   * context present.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the context fix is disabled, in which case the wrapper
    // built earlier keeps being returned.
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
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context, this flag decides whether getContext may keep answering
      // after detach.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Whichever onAttach overload runs first does the injection, and the flag stops the other from
    // repeating it.
    if (!injected) {
      injected = true;
      ((ReportFragment_GeneratedInjector) this.generatedComponent()).injectReportFragment((ReportFragment) this);
    }
  }

  // Use the hilt aware layout inflater attached to the fragment context
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = getLayoutInflater(savedInstanceState);
    // Cloning puts a Hilt wrapper around the inflater, so views inflated for this fragment get a
    // Hilt-aware context.
    return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when nothing was attached before, or when the earlier wrapper resolves to the
    // activity now being attached.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportFragment_GeneratedInjector) this.generatedComponent()).injectReportFragment((ReportFragment) this);
    }
  }
}
