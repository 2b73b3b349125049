/*
 * Encodes wear messages to bytes and decodes them back through the mapper, which chooses the
 * message class from the path sent alongside the bytes. It covers a message with an activity
 * payload, one without a payload and a notification message with several fields, and checks that
 * an unknown path is rejected.
 */
package uk.co.norralio.cyrilor.wearcommon.message

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.wearcommon.message.notification.FollowAndRecordNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.wearcommon.model.Activity

@RunWith(AndroidJUnit4::class)
class WearMessageMapperTest {

    private val mapper = WearMessageMapper()

    /**
     * Decoding uses the message's own path, so if the mapper picks the wrong class, the cast in
     * the test fails.
     */
    private fun roundTrip(message: WearMessage): WearMessage =
        mapper.fromByteArray(message.path, message.toByteArray())

    @Test
    fun recordingMessagesDecodeAsSentWithTheirPayload() {
        val started = roundTrip(ActivityRecordingStartedMessage(Activity.Run)) as ActivityRecordingStartedMessage
        assertEquals(Activity.Run, started.activity)
        // This message carries no payload, so a matching path is what shows it decoded to the
        // right kind.
        assertEquals(ActivityRecordingPausedMessage.PATH, roundTrip(ActivityRecordingPausedMessage()).path)

        val notification = roundTrip(
            FollowAndRecordNotificationMessage(7, "Title", "Text", "Ticker", FollowAndRecordNotificationMessage.Status.PAUSED)
        ) as FollowAndRecordNotificationMessage
        // Comparing one list of the fields checks the id, the three texts and the status in a
        // single assertion.
        assertEquals(listOf(7, "Title", "Text", "Ticker", FollowAndRecordNotificationMessage.Status.PAUSED),
            with(notification) { listOf(notificationId, title, contentText, ticker, status) })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownPathIsRejected() {
        // The bytes belong to a known message, so only the unknown path makes the mapper throw.
        mapper.fromByteArray("/no_such_message", ActivityRecordingPausedMessage().toByteArray())
    }
}
