/*
 * Attaches the settings fragment to a Hilt fragment component. The component is created lazily on
 * first demand, a context wrapper is built once on attach and handed out by getContext, and either
 * attach callback casts the component to the fragment's injector type only once. Layout inflation
 * and default ViewModel creation are routed through the same component, so views and ViewModels
 * resolve dependencies from it.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen;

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

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager((Fragment)this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // While attached, the wrapper is returned instead of the base context. After detach, the
      // stored wrapper is still returned only when the fix is disabled; otherwise null is
      // returned, as a plain fragment would.
      if (super.getContext() != null) {
         this.initializeComponentContext();
         return this.componentContext;
      } else if (this.disableGetContextFix) {
         this.initializeComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   public final void initializeComponentContext() {
      // Runs only once, so the first base context and the fix flag read from it are kept for the
      // fragment's lifetime. Later calls, including those made after detach, change nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach must run first, so that super.getContext() is non-null when the
      // wrapper is built.
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads can fire for one attach, and the flag keeps the component cast to
      // a single run.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; only the component and fragment types are checked.
         SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector)this.generatedComponent();
         SettingsFragment fragment = (SettingsFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Re-attaching to a different activity fails this state check, because the stored wrapper
      // would still point at the old one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; only the component and fragment types are checked.
         SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector)this.generatedComponent();
         SettingsFragment fragment = (SettingsFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = this.getLayoutInflater(savedInstanceState);
      // The inflater is cloned with a component wrapper so that views inflated by this fragment
      // can reach the fragment component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, (Fragment)this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt ViewModels are built through the component, while
      // other ViewModels fall back to the default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
