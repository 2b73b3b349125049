/*
 * Declares the abstract component types that the concrete graph extends, one per Hilt scope. Each
 * type lists, in its implements clause, the Hilt entry points and the members injectors it has to
 * serve. Hilt's managers cast a component to those interfaces at run time, so an injector taken
 * out of a clause fails at that cast, and one put in obliges the implementing class to provide its
 * inject method.
 */
package uk.co.norralio.cyrilor.app.core.screen.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import uk.co.norralio.ui.bottomSheet.anchor.AnchorBottomSheetFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.app.feature.main.MainActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity_GeneratedInjector;
import uk.co.norralio.permissions.PermissionActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService_GeneratedInjector;

/**
 * The component hierarchy of the program: SingletonC at the root, ActivityRetainedC and ServiceC
 * below it, ActivityC and ViewModelC below ActivityRetainedC, FragmentC and ViewC below ActivityC,
 * ViewWithFragmentC below FragmentC. A part that joins the build adds its *_GeneratedInjector to
 * the implements clause of the component that injects it, and the implementation in
 * DaggerCyriLorApplication_HiltComponents_SingletonC gets the matching inject method.
 */
public final class CyriLorApplication_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested component types.
   */
  private CyriLorApplication_HiltComponents() {
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * FragmentC serves the fragment view model factory and the builder for views inside fragments,
   * and injects AnchorBottomSheetFragment through its injector interface.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AnchorBottomSheetFragment_GeneratedInjector {
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * ActivityC serves the activity view model factory and its creator entry point and the fragment
   * and view component builders, and carries the injectors for MainActivity, OnboardingActivity
   * and PermissionActivity.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, PermissionActivity_GeneratedInjector {
  }

  /**
   * ActivityRetainedC hands out activity component builders and the retained lifecycle, which
   * survives configuration changes of the activity.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * ServiceC injects TrackingAndroidService; no other service has an injector here.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, TrackingAndroidService_GeneratedInjector {
  }

  /**
   * SingletonC is the root: it injects the application and hands out the retained and service
   * component builders that Hilt's managers cast it to when they create child components.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, CyriLorApplication_GeneratedInjector {
  }
}
