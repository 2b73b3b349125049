/*
 * Builds the feedback form, ticks two reasons and types a comment, then presses submit. The
 * callback reads htmlFormattedFeedback during onSubmit, so the test records the text at the moment
 * of submission. Exactly one submission is expected, holding each reason's string followed by
 * <br>, then the comment, all inside html and body tags.
 */
package uk.co.norralio.cyrilor.rateapp

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R

/** INF2-10: the feedback form's submit hands on the checked reasons, in their order, and the comment as one HTML text. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class OsRateAppFeedbackWidgetTest {

    @Test
    fun submitHandsOnTheCheckedReasonsAndTheComment() {
        // The widget is built under an AppCompat theme so its AppCompat views can inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val form = OsRateAppFeedbackWidget(context)
        val sent = mutableListOf<String>()
        form.setRateAppFeedbackCallback(object : RateAppFeedbackCallback {
            override fun onSubmit() { sent += form.htmlFormattedFeedback }
            override fun onClose() {}
        })

        // Option 4 is clicked before option 2; the expected text below fixes which reason string
        // comes first.
        form.findViewById<CheckBox>(R.id.rate_app_feedback_option4)!!.performClick()
        form.findViewById<CheckBox>(R.id.rate_app_feedback_option2)!!.performClick()
        form.findViewById<EditText>(R.id.rate_app_feedback_comment)!!.setText("offline maps please")
        form.findViewById<android.view.View>(R.id.rate_app_feedback_submit)!!.performClick()

        // With the comment "offline maps please" the result is <html><body>R1<br>R2<br>offline
        // maps please</body></html>, where R1 and R2 are the two resource strings.
        val reasons = context.getString(R.string.rate_app_feedback_interface_not_clear) + "<br>" + context.getString(R.string.rate_app_feedback_maps) + "<br>"
        assertEquals(listOf("<html><body>${reasons}offline maps please</body></html>"), sent)
    }
}
