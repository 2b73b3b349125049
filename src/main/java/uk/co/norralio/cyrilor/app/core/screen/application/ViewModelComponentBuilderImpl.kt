/*
 * Collects the saved state handle and lifecycle that Hilt supplies for a view model, then produces
 * a ViewModelCImpl tied to the given singleton and activity-retained components. The setters
 * return the builder itself so calls can be chained, and build must come after both.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityRetainedCImpl
import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.ViewModelCImpl

internal class ViewModelComponentBuilderImpl(
  val singletonImpl: SingletonCImpl,
  val activityRetainedImpl: ActivityRetainedCImpl,
) : ViewModelComponentBuilder {

  /**
   * Stays null until savedStateHandle is called, and a second call replaces the earlier value.
   */
  var savedStateHandle: SavedStateHandle? = null

  /**
   * Checked for presence in build but not passed to the ViewModelCImpl constructor.
   */
  var retainedLifecycle: ViewModelLifecycle? = null

  override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
    retainedLifecycle = lifecycle

    return this
  }

  override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
    this.savedStateHandle = savedStateHandle

    return this
  }

  /**
   * A missing value makes checkNotNull throw IllegalStateException naming the type, for example
   * "androidx.lifecycle.SavedStateHandle must be set".
   */
  override fun build(): ViewModelComponent {
    // Both the handle and the lifecycle must have been set before building.
    checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
    checkNotNull(retainedLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
    // The !! is needed because a mutable property cannot be smart-cast. It cannot fail here, since
    // the check above has already thrown for null.
    return ViewModelCImpl(
      singletonImpl,
      activityRetainedImpl,
      savedStateHandle!!,
    )
  }
}
