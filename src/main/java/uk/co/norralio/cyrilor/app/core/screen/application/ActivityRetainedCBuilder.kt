package uk.co.norralio.cyrilor.app.core.screen.application

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builder for the activity-retained component.
 */
internal class ActivityRetainedCBuilder(
    val singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl,
) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Stores the holder and returns this builder so calls can be chained.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) =
        apply { this.savedStateHandleHolder = savedStateHandleHolder }

    /**
     * The holder is only checked to be set, and the new component receives just
     * singletonCImpl. Each build() call returns a new component.
     */
    override fun build(): ActivityRetainedComponent {
        checkNotNull(savedStateHandleHolder) {
            SavedStateHandleHolder::class.java.canonicalName + " must be set"
        }
        return DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonCImpl)
    }
}
