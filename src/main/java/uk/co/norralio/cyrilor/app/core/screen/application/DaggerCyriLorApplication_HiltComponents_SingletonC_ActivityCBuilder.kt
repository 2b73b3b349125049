/*
 * Collects an activity for a new activity-level component, then builds that component from the
 * singleton and activity-retained parts given at construction. Call activity before build, because
 * build fails while no activity has been set.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

internal class DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCBuilder(
    val singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityRetainedCImpl
) : ActivityComponentBuilder {
    /**
     * Stays null until activity is called; build only checks it, and the built ActivityCImpl
     * receives just the two component parts.
     */
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override fun build(): ActivityComponent {
        // Requires the activity to have been set before building.
        checkNotNull(activity) { Activity::class.java.canonicalName + " must be set" }
        return DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityCImpl(singletonCImpl,
                activityRetainedCImpl)
    }
}
