package uk.co.norralio.cyrilor.app.core.screen.application

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Preconditions

import uk.co.norralio.cyrilor.app.core.screen.application.`DaggerCyriLorApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import uk.co.norralio.cyrilor.app.core.screen.application.`DaggerCyriLorApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import uk.co.norralio.cyrilor.app.core.screen.application.`DaggerCyriLorApplication_HiltComponents_SingletonC$ViewModelCImpl` as ViewModelCImpl

/**
 * Collects the retained lifecycle and saved state handle for one ViewModel component; both start
 * null and are filled by the two setters.
 */
internal class ViewModelComponentBuilderImpl(
  val singletonImpl: SingletonCImpl,
  val activityRetainedImpl: ActivityRetainedCImpl,
) : ViewModelComponentBuilder {

  var savedStateHandle: SavedStateHandle? = null

  var retainedLifecycle: RetainedLifecycleImpl? = null

  /**
   * Returns this so the setters can be chained before build.
   */
  override fun a(lifecycle: RetainedLifecycleImpl): ViewModelComponentBuilder {
    retainedLifecycle = lifecycle

    return this
  }

  override fun b(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
    this.savedStateHandle = savedStateHandle

    return this
  }

  /**
   * Calling a setter again replaces the earlier value, so build uses whatever was set last.
   */
  override fun build(): ViewModelComponent {
    // Both the handle and the lifecycle must have been set before building.
    Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
    Preconditions.a(ViewModelLifecycle::class.java, retainedLifecycle)
    return ViewModelCImpl(
      singletonImpl,
      activityRetainedImpl,
      savedStateHandle,
    )
  }
}
