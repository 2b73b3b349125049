/*
 * Provides an AlertDialog whose title and message are fixed to the map selector outdoors alert
 * strings and whose layout is VERTICAL, leaving only the two buttons to subclasses. The getters
 * return either those stored fields or constants: back press dismisses, no close button, no icon
 * and no format arguments. OutdoorsBoundsAlert is the one concrete subclass here and exposes a
 * single shared INSTANCE built with both buttons.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model;

import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.cyrilor.R;

public abstract class MapSelectorDialog implements AlertDialog {
	public final int titleRes;
	public final Integer messageRes;
	public final AlertDialog.AlertType alertType;
	public final AlertDialog.Button positiveButton;
	public final AlertDialog.Button negativeButton;

	/**
	 * Title, message and type are not parameters, so every subclass shows the same text and
	 * layout; only the buttons can differ.
	 */
	public MapSelectorDialog(AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
		Integer message = R.string.map_selector_outdoors_alert_message;
		AlertDialog.AlertType type = AlertDialog.AlertType.VERTICAL;
		this.titleRes = R.string.map_selector_outdoors_alert_title;
		this.messageRes = message;
		this.alertType = type;
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
	}

	@Override
	public final boolean getDismissOnBackPressed() {
		return true;
	}

	@Override
	public final Object[] getFormatArgs() {
		return null;
	}

	@Override
	public final Integer getIcon() {
		return null;
	}

	@Override
	public final Integer getMessage() {
		return this.messageRes;
	}

	@Override
	public final AlertDialog.Button getNegativeButton() {
		return this.negativeButton;
	}

	@Override
	public final AlertDialog.Button getPositiveButton() {
		return this.positiveButton;
	}

	@Override
	public final boolean getShowClose() {
		return false;
	}

	@Override
	public final int getTitle() {
		return this.titleRes;
	}

	@Override
	public final AlertDialog.AlertType getType() {
		return this.alertType;
	}

	public static final class OutdoorsBoundsAlert extends MapSelectorDialog {
		public static final MapSelectorDialog.OutdoorsBoundsAlert INSTANCE;

		static {
			// type is assigned while the first Button argument is evaluated. Java evaluates
			// arguments left to right, so the second Button also gets PRIMARY.
			AlertDialog.ButtonType type;
			INSTANCE = new MapSelectorDialog.OutdoorsBoundsAlert(
					new AlertDialog.Button(R.string.map_selector_outdoors_alert_positive, type = AlertDialog.ButtonType.PRIMARY),
					new AlertDialog.Button(R.string.map_selector_outdoors_alert_negative, type));
		}

		public OutdoorsBoundsAlert(AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
			super(positiveButton, negativeButton);
		}

		/**
		 * Any two OutdoorsBoundsAlert objects are equal whatever their buttons. hashCode returns a
		 * constant to stay consistent with that.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof MapSelectorDialog.OutdoorsBoundsAlert)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return -235103178;
		}

		@Override
		public final String toString() {
			return "OutdoorsBoundsAlert";
		}
	}
}
