/*
 * Turns an incoming wearable message, given as a path string and a byte payload, into a typed
 * WearMessage object. The payload is first parsed into a DataMap, and then the path alone picks
 * which message type is built from it. Message types are built in one of three ways: a no-argument
 * constructor that ignores the parsed map, a constructor that takes the map, or a factory such as
 * mapFromDataMap or fromDataMap on the message type. Any path that is not listed is rejected with
 * an exception rather than mapped to a default message.
 */
package uk.co.norralio.cyrilor.wearcommon.message

import com.google.android.gms.wearable.DataMap

import uk.co.norralio.cyrilor.wearcommon.message.location.LastKnownPhoneLocationMessage
import uk.co.norralio.cyrilor.wearcommon.message.location.RequestLastPhoneLocationMessage
import uk.co.norralio.cyrilor.wearcommon.message.map.RequestWearableMapStyleUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.map.WearableMapStyleUpdatedMessage
import uk.co.norralio.cyrilor.wearcommon.message.notification.FollowAndRecordNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.notification.FollowNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.notification.RemoveNotificationMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotDiscardActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotPauseActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotResumeActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotSaveActivityDismissedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotSaveActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotStopActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotUpdateActivityTypeMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.PilotUpdateRecordingStatusMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone.ShowDiscardDialogMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingActivityTypeUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingDiscardedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingFinishedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingResumedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingSavedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingSavingMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearDiscardActivityMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearDismissDiscardActivityMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearDismissSaveActivityMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearInsufficientGeometryMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearStatisticsSegmentUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearStatisticsUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearSyncActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.update.CheckWearableCompatibility
import uk.co.norralio.cyrilor.wearcommon.message.update.MobileAppIncompatibleMessage
import uk.co.norralio.cyrilor.wearcommon.message.update.MobileAppVersionMeetsOrExceedsRequiredVersionMessage
import uk.co.norralio.cyrilor.wearcommon.message.update.RequestMobileAppUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.update.ValidateMobileAppCompatibilityMessage
import uk.co.norralio.cyrilor.wearcommon.message.user.IsPremiumUserResponseMessage
import uk.co.norralio.cyrilor.wearcommon.message.user.RequestIsPremiumUserMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityDiscardDismissedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingDiscardedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingFinishedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingInactiveMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingResumedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingSavedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingSavingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.InsufficientGeometryMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.PilotShowDiscardDialogMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.StartActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.UnitConversionUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow.DrawFollowRouteMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow.RouteFollowPausedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow.RouteFollowStartedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow.RouteFollowStoppedMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.AskForPermissionsMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.DiscardActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.FinishActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.PauseActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.RequestUnitConversionUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.ResumeActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.SaveActivityRecordingMessage
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear.WearPilotUpdatePhoneRecordingStatusMessage

/**
 * Has no fields or other state, so one instance can serve any number of calls and gives the same
 * result for the same path and bytes. Adding a new message type means adding both an import and a
 * branch in fromByteArray's path switch.
 */
class WearMessageMapper {

    /** Builds the WearMessage registered for [path] from its serialized DataMap payload. */
    fun fromByteArray(path: String, bytes: ByteArray): WearMessage {
        // Throws IllegalArgumentException("Unable to convert data") on a malformed payload
        val map = DataMap.fromByteArray(bytes)

        // Paths are matched by exact, case-sensitive string equality, including the leading slash,
        // so "/start_activity/" or "/Start_activity" fall through to the else branch. Every listed
        // path is distinct, and a later branch with a repeated path would never be reached because
        // the first match wins. The payload is parsed before this switch runs, so even paths with
        // no-argument messages still need bytes that parse as a DataMap. A malformed payload on an
        // unknown path therefore fails with the parse error, not the unsupported-path error. For
        // example, "/activity_recording_started" passes the parsed map to
        // ActivityRecordingStartedMessage. By contrast, "/request_is_premium_user" builds
        // RequestIsPremiumUserMessage and discards the map.
        return when (path) {
            "/show_discard_dialog" -> ShowDiscardDialogMessage()
            "/request_phone_last_location" -> RequestLastPhoneLocationMessage()
            "/last_known_phone_location" -> LastKnownPhoneLocationMessage.mapFromDataMap(map)
            "/resume_activity_recording" -> ResumeActivityRecordingMessage()
            "/pause_activity_recording" -> PauseActivityRecordingMessage()
            "/discard_activity_recording" -> DiscardActivityRecordingMessage()
            "/save_activity_recording" -> SaveActivityRecordingMessage()
            "/finish_activity_recording" -> FinishActivityRecordingMessage()
            "/activity_recording_paused" -> ActivityRecordingPausedMessage()
            "/pilot_pause_activity_recording" -> PilotPauseActivityRecordingMessage()
            "/pilot_resume_activity_recording" -> PilotResumeActivityRecordingMessage()
            "/pilot_discard_activity_recording" -> PilotDiscardActivityRecordingMessage()
            "/pilot_stop_activity_recording" -> PilotStopActivityRecordingMessage()
            "/pilot_save_activity_recording" -> PilotSaveActivityRecordingMessage()
            "/pilot_save_activity_dismissed" -> PilotSaveActivityDismissedMessage()
            "/activity_recording_finished" -> ActivityRecordingFinishedMessage(map)
            "/activity_recording_saved" -> ActivityRecordingSavedMessage(map)
            "/activity_recording_started" -> ActivityRecordingStartedMessage(map)
            "/activity_recording_resumed" -> ActivityRecordingResumedMessage()
            "/activity_recording_inactive" -> ActivityRecordingInactiveMessage()
            "/activity_recording_saving" -> ActivityRecordingSavingMessage()
            "/pilot_update_recording_status" -> PilotUpdateRecordingStatusMessage()
            "/is_premium_user_response_message" -> IsPremiumUserResponseMessage(map)
            "/request_is_premium_user" -> RequestIsPremiumUserMessage()
            "/pilot_show_discard_dialog" -> PilotShowDiscardDialogMessage()
            "/unit_conversion_update_message" -> UnitConversionUpdateMessage(map)
            "/insufficient_geometry" -> InsufficientGeometryMessage()
            "/wear_activity_recording_finished" -> WearActivityRecordingFinishedMessage.mapFromDataMap(map)
            "/wear_dismiss_activity_discard" -> WearDismissDiscardActivityMessage()
            "/wear_activity_discard" -> WearDiscardActivityMessage()
            "/wear_dismiss_save_activity" -> WearDismissSaveActivityMessage()
            "/activity_discard_dismissed" -> ActivityDiscardDismissedMessage()
            "/activity_recording_discarded" -> ActivityRecordingDiscardedMessage()
            "/wear_activity_recording_activity_type_update" -> WearActivityRecordingActivityTypeUpdateMessage(map)
            "/pilot_update_activity_type" -> PilotUpdateActivityTypeMessage(map)
            "/wear_activity_recording_discarded" -> WearActivityRecordingDiscardedMessage()
            "/wear_insufficient_geometry" -> WearInsufficientGeometryMessage()
            "/request_unit_conversion_update" -> RequestUnitConversionUpdateMessage()
            "/wear_activity_recording_paused" -> WearActivityRecordingPausedMessage()
            "/wear_activity_recording_resumed" -> WearActivityRecordingResumedMessage()
            "/wear_activity_recording_saving" -> WearActivityRecordingSavingMessage()
            "/wear_activity_recording_saved" -> WearActivityRecordingSavedMessage(map)
            "/wear_activity_recording_started" -> WearActivityRecordingStartedMessage(map)
            "/check_wearable_compatibility" -> CheckWearableCompatibility()
            "/validate_mobile_app_compatibility_message" -> ValidateMobileAppCompatibilityMessage(map)
            "/request_mobile_app_update_message" -> RequestMobileAppUpdateMessage()
            "/mobile_app_incompatible_message" -> MobileAppIncompatibleMessage()
            "/mobile_app_version_meets_or_exceeds_required_version_message" -> MobileAppVersionMeetsOrExceedsRequiredVersionMessage()
            "/notification_follow_and_record" -> FollowAndRecordNotificationMessage.fromDataMap(map)
            "/notification_follow" -> FollowNotificationMessage.fromDataMap(map)
            "/notification_remove" -> RemoveNotificationMessage.fromDataMap(map)
            "/wear_sync_activity" -> WearSyncActivityRecordingMessage.mapFromDataMap(map)
            "/follow_route_started" -> RouteFollowStartedMessage()
            "/follow_route_stopped" -> RouteFollowStoppedMessage()
            "/follow_route_paused" -> RouteFollowPausedMessage()
            "/draw_follow_route_message" -> DrawFollowRouteMessage.mapFromDataMap(map)
            "/wear_pilot_update_phone_recording_status" -> WearPilotUpdatePhoneRecordingStatusMessage()
            "/wear_statistics_update" -> WearStatisticsUpdateMessage.mapFromDataMap(map)
            "/wear_statistics_segment_update" -> WearStatisticsSegmentUpdateMessage.mapFromDataMap(map)
            "/request_wearable_map_style_update" -> RequestWearableMapStyleUpdateMessage()
            "/wearable_map_style_updated" -> WearableMapStyleUpdatedMessage.mapFromDataMap(map)
            "/ask_for_permissions" -> AskForPermissionsMessage()
            "/start_activity" -> StartActivityRecordingMessage(map)
            else -> throw IllegalArgumentException("Unsupported WearMessage at path: $path")
        }
    }
}
