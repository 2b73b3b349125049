/*
 * Hilt base class for the single-photo fragment. It lazily builds a FragmentComponentManager,
 * wraps the host context so lookups and inflated views go through the fragment's component, and
 * supplies the Hilt ViewModel factory. Both onAttach overloads set up the context wrapper and
 * resolve the component, each at most once. The Activity overload also rejects reuse of the same
 * fragment object with a different activity.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo;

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

public abstract class Hilt_SinglePhotoFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on first attach and then kept; a later attach checks that it still leads to the same
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context has
   * become null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, so a thread that sees it non-null in the unlocked check also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps component resolution to the first attach, even though both onAttach overloads run the
   * same block.
   */
  public boolean injected = false;

  public Hilt_SinglePhotoFragment() {}

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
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

  @Override
  public final Context getContext() {
    // Detached with no base context: return null like a plain Fragment, unless the flag says to
    // keep handing out the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory uses the default factory as its delegate for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so the flag reflects the context seen at first
      // attach.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component; the injector declares no members to inject.
      SinglePhotoFragment_GeneratedInjector injector = (SinglePhotoFragment_GeneratedInjector) generatedComponent();
    }
  }

  /**
   * Returns an inflater whose context is wrapped in a Hilt fragment context wrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this)
    );
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when the wrapper from an earlier attach belongs to another
    // activity, which means this fragment object outlived its first host.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component; the injector declares no members to inject.
      SinglePhotoFragment_GeneratedInjector injector = (SinglePhotoFragment_GeneratedInjector) generatedComponent();
    }
  }
}
