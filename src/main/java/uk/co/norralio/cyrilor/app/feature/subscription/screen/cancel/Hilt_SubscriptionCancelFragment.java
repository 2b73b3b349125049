/*
 * Connects the subscription-cancel fragment to a Hilt fragment component. fragmentComponentManager
 * lazily creates one manager through the overridable createComponentManager hook. Either onAttach
 * overload builds a context wrapper once and then calls inject, which asks the component to fill
 * the fragment's dependencies only once. getContext, layout inflation and the default ViewModel
 * factory all go through that component, so members are ready from onAttach onward.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel;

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

public abstract class Hilt_SubscriptionCancelFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   /**
    * Volatile so the unlocked read in fragmentComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   /**
    * An overridable hook called only once, under the lock, by fragmentComponentManager.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   @Override
   public Context getContext() {
      // Returns the wrapper while attached. After detach, the old wrapper is returned only if the
      // fix is disabled, and null otherwise.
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

   public Hilt_SubscriptionCancelFragment() {
   }

   /**
    * Passes the layout resource id up to BaseFragment.
    */
   public Hilt_SubscriptionCancelFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // Builds the wrapper once from the first base context and reads the fix flag from that same
      // context. Later calls change nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      // Calls super first so that super.getContext() is available when the wrapper and injection
      // are set up.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Fails if the fragment is attached again to a different activity than the one its stored
      // wrapper was built from.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public void inject() {
      // The flag stops a second injection when both attach overloads run.
      if (!this.injected) {
         this.injected = true;
         ((SubscriptionCancelFragment_GeneratedInjector)this.generatedComponent()).injectSubscriptionCancelFragment((SubscriptionCancelFragment)this);
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = this.getLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component wrapper, so inflated views can reach the
      // fragment component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final FragmentComponentManager fragmentComponentManager() {
      // Double-checked locking ensures that racing callers create only one manager; the outer
      // check avoids locking after the first call.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
