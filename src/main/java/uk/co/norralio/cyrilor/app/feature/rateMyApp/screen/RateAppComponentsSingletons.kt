/*
 * Wraps the rate-app and feedback composables in stored lambdas that call them with empty
 * callbacks and fixed sample state, so each screen can render without real handlers.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.screen

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.FeedbackViewState
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.UserFeedbackReasonSelection

/**
 * Composable content lambdas that render the rate-app screens with no-op callbacks
 * and sample state.
 */
object RateAppComponentsSingletons {
    /**
     * Three empty lambdas fill the callbacks that RateAppContent takes by position.
     */
    val RateAppContent: @Composable () -> Unit = {
        RateAppContent({}, {}, {})
    }

    /**
     * The sample state has an empty comment, DifficultToUse selected and InterfaceNotClear not
     * selected; the `{ _, _ -> }` slot fills the callback that takes two values.
     */
    val FeedbackContent: @Composable () -> Unit = {
        FeedbackContent(
            FeedbackViewState(
                comment = "",
                reasons =
                    mapOf(
                        UserFeedbackReasonSelection.DifficultToUse to true,
                        UserFeedbackReasonSelection.InterfaceNotClear to false,
                    ),
            ),
            {},
            { _, _ -> },
            {},
            {},
        )
    }
}
