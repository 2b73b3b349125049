/*
 * Binds the five StrokeTextView children of the pin_point layout (the easting value, the easting
 * label, the grid reference, the northing value and the northing label), which are inflated into a
 * caller's parent. inflate attaches the layout's views to parent and binds parent itself, so
 * getRoot returns that parent. bind looks the five views up by id in that order, and the first one
 * missing stops the search and is reported by name in a NullPointerException. Only when all five
 * are found is a holder built.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.pin.StrokeTextView;

public final class PinPointBinding implements ViewBinding {
  /**
   * Holds the view passed to bind with no cast applied; after inflate, this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeTextView pinEasting;

  @NonNull
  public final StrokeTextView pinEastingLabel;

  @NonNull
  public final StrokeTextView pinGridref;

  @NonNull
  public final StrokeTextView pinNorthing;

  @NonNull
  public final StrokeTextView pinNorthingLabel;

  private PinPointBinding(@NonNull View rootView, @NonNull StrokeTextView pinEasting,
      @NonNull StrokeTextView pinEastingLabel, @NonNull StrokeTextView pinGridref,
      @NonNull StrokeTextView pinNorthing, @NonNull StrokeTextView pinNorthingLabel) {
    this.rootView = rootView;
    this.pinEasting = pinEasting;
    this.pinEastingLabel = pinEastingLabel;
    this.pinGridref = pinGridref;
    this.pinNorthing = pinNorthing;
    this.pinNorthingLabel = pinNorthingLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: null fails here with the message "parent", before anything is
    // inflated or looked up.
    Objects.requireNonNull(parent, "parent");
    // Called with a non-null parent, the two-argument inflate attaches the new views to it, which
    // is why bind is given parent rather than the inflate result.
    inflater.inflate(R.layout.pin_point, parent);
    return bind(parent);
  }

  @NonNull
  public static PinPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when the labeled block is left early, id still
    // names the view that was not found.
    missingId: {
      id = R.id.pin_easting;
      StrokeTextView pinEasting = ViewBindings.findChildViewById(rootView, id);
      if (pinEasting == null) {
        break missingId;
      }

      id = R.id.pin_easting_label;
      StrokeTextView pinEastingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinEastingLabel == null) {
        break missingId;
      }

      id = R.id.pin_gridref;
      StrokeTextView pinGridref = ViewBindings.findChildViewById(rootView, id);
      if (pinGridref == null) {
        break missingId;
      }

      id = R.id.pin_northing;
      StrokeTextView pinNorthing = ViewBindings.findChildViewById(rootView, id);
      if (pinNorthing == null) {
        break missingId;
      }

      id = R.id.pin_northing_label;
      StrokeTextView pinNorthingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinNorthingLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; because rootView is not cast, no
      // ClassCastException can occur on this path.
      return new PinPointBinding(rootView, pinEasting, pinEastingLabel, pinGridref, pinNorthing,
          pinNorthingLabel);
    }
    // For example, a missing northing label gives "Missing required view with ID:
    // uk.co.norralio.cyrilor:id/pin_northing_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
