/*
 * Describes every alert the route-photo screens can show, as a sealed hierarchy of AlertDialog
 * values. The base constructor gives the common shape: a horizontal dialog with no close icon and
 * a single primary got_it button. Each subtype overrides only what differs. Single-purpose cases
 * are objects, while the DeletePhoto branch carries what identifies the photo to delete. Because
 * the hierarchy is sealed, when expressions over it must cover every case.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.component

import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.compose.dialog.AlertDialog.AlertType
import uk.co.norralio.material.compose.dialog.AlertDialog.Button
import uk.co.norralio.material.compose.dialog.AlertDialog.ButtonType
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R

/**
 * Every parameter is an Android resource id; message, icon and negativeButton are nullable so a
 * dialog can leave them out.
 */
internal sealed class AddPhotoDialog(
	override val title: Int,
	override val message: Int? = null,
	override val icon: Int? = null,
	override val type: AlertType = AlertType.HORIZONTAL,
	override val showClose: Boolean = false,
	override val positiveButton: Button = Button(R.string.got_it, ButtonType.PRIMARY),
	override val negativeButton: Button? = null
) : AlertDialog {
	/**
	 * No subtype overrides formatArgs or dismissOnBackPressed, so every dialog here has null
	 * format arguments and can be dismissed with back.
	 */
	override val formatArgs: Array<Any?>? = null
	override val dismissOnBackPressed: Boolean = true

	/**
	 * The only dialog with an icon and a close button; it uses the vertical-reverse layout with a
	 * primary accept and a secondary decline action.
	 */
	object EncouragePublic : AddPhotoDialog(
		title = R.string.photo_on_routes_encourage_dialog_title,
		message = R.string.photo_on_routes_encourage_dialog_description,
		icon = R.drawable.ic_thumbs_up,
		type = AlertDialog.AlertType.VERTICAL_REVERSE,
		showClose = true,
		positiveButton = AlertDialog.Button(
			title = R.string.photo_on_routes_encourage_dialog_positive_action,
			buttonType = AlertDialog.ButtonType.PRIMARY
		),
		negativeButton = AlertDialog.Button(
			title = R.string.photo_on_routes_encourage_dialog_negative_action,
			buttonType = AlertDialog.ButtonType.SECONDARY
		)
	) {
		override fun toString(): String {
			return "EncouragePublic"
		}

		/**
		 * A fixed hash is enough because an object has a single instance and equals below accepts
		 * only that type.
		 */
		override fun hashCode(): Int {
			return -1028455305
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			// Any instance of the same type counts as equal; for a Kotlin object that is only this
			// instance.
			return if (other is EncouragePublic) true else false
		}
	}

	/**
	 * Fixes the shared confirm-delete layout: a destructive positive and a secondary negative
	 * button, with no message or icon. Its two subclasses differ only in what identifies the
	 * photo.
	 */
	sealed class DeletePhoto : AddPhotoDialog(
		title = R.string.photo_on_routes_delete_dialog_title,
		message = null,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false,
		positiveButton = AlertDialog.Button(
			title = R.string.photo_on_routes_delete_dialog_positive_action,
			buttonType = AlertDialog.ButtonType.DESTRUCTIVE
		),
		negativeButton = AlertDialog.Button(
			title = R.string.photo_on_routes_delete_dialog_negative_action,
			buttonType = AlertDialog.ButtonType.SECONDARY
		)
	) {

		/**
		 * Identifies the photo by its Image; equality and hash both use image's own equals and
		 * hashCode, so two Route dialogs for equal images compare equal.
		 */
		class Route(val image: Image) : DeletePhoto() {

			override fun toString(): String {
				return "Route(image=" + image + ")"
			}

			override fun hashCode(): Int {
				return image.hashCode()
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is Route) {
					return false
				}
				val that: Route = other
				return if (image == that.image) true else false
			}
		}

		/**
		 * Identifies a photo within a review by both ids; equals needs both to match.
		 */
		class Review(val reviewId: String, val photoId: String) : DeletePhoto() {

			override fun toString(): String {
				return "Review(reviewId=" + reviewId + ", photoId=" + photoId + ")"
			}

			override fun hashCode(): Int {
				// Combines the ids in order: hashes 2 and 5 give 31 * 2 + 5 = 67, while swapping
				// them gives 31 * 5 + 2 = 157.
				return 31 * reviewId.hashCode() + photoId.hashCode()
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is Review) {
					return false
				}
				val that: Review = other
				if (reviewId != that.reviewId) {
					return false
				}
				return if (photoId == that.photoId) true else false
			}
		}
	}

	/**
	 * This and the upload-failure objects below share the upload_failed title and keep the default
	 * got_it button; they differ only in message.
	 */
	object FileTooBig : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_upload_failed,
		message = R.string.photos_on_routes_dialog_file_too_big,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "FileTooBig"
		}

		override fun hashCode(): Int {
			return -172865817
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is FileTooBig) true else false
		}
	}

	object FileCorrupted : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_upload_failed,
		message = R.string.photos_on_routes_dialog_file_corrupted,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "FileCorrupted"
		}

		override fun hashCode(): Int {
			return 235396529
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is FileCorrupted) true else false
		}
	}

	object TooManyFiles : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_upload_failed,
		message = R.string.photos_on_routes_dialog_too_many_files,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "TooManyFiles"
		}

		override fun hashCode(): Int {
			return 1418940387
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is TooManyFiles) true else false
		}
	}

	/**
	 * The internet-required dialogs share their own title. The single-file and multiple-files
	 * variants are separate objects, told apart by type rather than by text.
	 */
	object InternetConnectionRequired : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_internet_connection_required_title,
		message = R.string.photos_on_routes_dialog_internet_connection_required_description,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "InternetConnectionRequired"
		}

		override fun hashCode(): Int {
			return 872359677
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is InternetConnectionRequired) true else false
		}
	}

	object InternetConnectionRequiredSingleFile : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_internet_connection_required_title,
		message = R.string.photos_on_routes_dialog_internet_connection_required_message_single_file,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "InternetConnectionRequiredSingleFile"
		}

		override fun hashCode(): Int {
			return 1192015041
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is InternetConnectionRequiredSingleFile) true else false
		}
	}

	object InternetConnectionRequiredMultipleFiles : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_internet_connection_required_title,
		message = R.string.photos_on_routes_dialog_internet_connection_required_message_single_file,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "InternetConnectionRequiredMultipleFiles"
		}

		override fun hashCode(): Int {
			return -1376355766
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is InternetConnectionRequiredMultipleFiles) true else false
		}
	}

	object MultipleFilesTooBig : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_upload_failed,
		message = R.string.photos_on_routes_dialog_multiple_files_too_big,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "MultipleFilesTooBig"
		}

		override fun hashCode(): Int {
			return -712887340
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is MultipleFilesTooBig) true else false
		}
	}

	object MultipleFilesCorrupted : AddPhotoDialog(
		title = R.string.photos_on_routes_dialog_upload_failed,
		message = R.string.photos_on_routes_dialog_multiple_files_corrupted,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "MultipleFilesCorrupted"
		}

		override fun hashCode(): Int {
			return 1401695652
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is MultipleFilesCorrupted) true else false
		}
	}

	/**
	 * Uses its own title and message with the default single button.
	 */
	object PhotoUploadInProgress : AddPhotoDialog(
		title = R.string.photos_on_routes_upload_in_progress_title,
		message = R.string.photos_on_routes_upload_in_progress_message,
		icon = null,
		type = AlertDialog.AlertType.HORIZONTAL,
		showClose = false
	) {
		override fun toString(): String {
			return "PhotoUploadInProgress"
		}

		override fun hashCode(): Int {
			return -1449923322
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return if (other is PhotoUploadInProgress) true else false
		}
	}
}
