package uk.co.norralio.cyrilor.app.core.screen.application

import android.app.Activity
import androidx.activity.ComponentActivity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.internal.Preconditions

/**
 * Builds activity components that all share the singleton and activity-retained parents passed in
 * here.
 */
internal class DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCBuilder(
    val singletonCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC_SingletonCImpl,
    val activityRetainedCImpl: DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityRetainedCImpl
) : ActivityComponentBuilder {
    var activity: ComponentActivity? = null

    /**
     * Returns this builder so the call chains into build(). Calling it again replaces the earlier
     * activity.
     */
    override fun activity(activity: ComponentActivity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override fun build(): ActivityComponent {
        // Requires the activity to have been set before building.
        Preconditions.a(Activity::class.java, activity)
        return DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl(singletonCImpl,
                activityRetainedCImpl)
    }
}
