/*
 * Launches the Google Play in-app review flow. launchRating suspends until a review request is
 * fetched, then shows the review over the given activity, so the two steps always run in order.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.manager

import android.app.Activity
import android.content.Context
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory

class AppRateManagerImpl(context: Context) : AppRateManager {
    private val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)

    override suspend fun launchRating(activity: Activity) {
        val reviewInfo = reviewManager.requestReview()
        reviewManager.launchReview(activity, reviewInfo)
    }
}
