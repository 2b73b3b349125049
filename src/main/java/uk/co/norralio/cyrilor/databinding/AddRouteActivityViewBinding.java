/*
 * View binding for the add_route_activity_view layout: it wraps a ConstraintLayout root and
 * exposes twenty named children. Eighteen are required; contentContainer and
 * landscapeRightContainer are optional. inflate() builds the view tree without attaching it,
 * attaches it on request, and passes the root to bind(). bind() walks the required ids in a fixed
 * order and throws on the first absent one. The two optional children are looked up without any
 * check, so their fields are null whenever the inflated layout lacks them.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class AddRouteActivityViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind() gets it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addActivityView;

  @NonNull
  public final CheckBox addCheckbox;

  @NonNull
  public final LinearLayout addRatingView;

  /**
   * Null when the inflated layout has no view with id contentContainer, so callers must check
   * before using it.
   */
  @Nullable
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RelativeLayout distanceView;

  @NonNull
  public final OsButton doneButton;

  /**
   * enjoyAppDialog and rateAppDialog share the OsRateAppWidget type but are distinct children
   * found by different ids.
   */
  @NonNull
  public final OsRateAppWidget enjoyAppDialog;

  /**
   * Null when the inflated layout has no view with id landscape_right_container, so callers must
   * check before using it.
   */
  @Nullable
  public final RelativeLayout landscapeRightContainer;

  @NonNull
  public final OsAlertOverlayWidget omitSaveRouteConfirmation;

  @NonNull
  public final OsRateAppWidget rateAppDialog;

  @NonNull
  public final OsRateAppFeedbackWidget rateAppFeedbackDialog;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final RelativeLayout recordingView;

  @NonNull
  public final RelativeLayout report;

  @NonNull
  public final CheckBox saveRouteCheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OsToolbar toolbar;

  @NonNull
  public final TextView tvRateDescription;

  @NonNull
  public final TextView unit;

  private AddRouteActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addActivityView, @NonNull CheckBox addCheckbox,
      @NonNull LinearLayout addRatingView, @Nullable LinearLayout contentContainer,
      @NonNull TextView distance, @NonNull RelativeLayout distanceView,
      @NonNull OsButton doneButton, @NonNull OsRateAppWidget enjoyAppDialog,
      @Nullable RelativeLayout landscapeRightContainer,
      @NonNull OsAlertOverlayWidget omitSaveRouteConfirmation,
      @NonNull OsRateAppWidget rateAppDialog,
      @NonNull OsRateAppFeedbackWidget rateAppFeedbackDialog, @NonNull RatingBar rbRatingBar,
      @NonNull RelativeLayout recordingView, @NonNull RelativeLayout report,
      @NonNull CheckBox saveRouteCheckbox, @NonNull ScrollView scrollView,
      @NonNull OsToolbar toolbar, @NonNull TextView tvRateDescription, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addActivityView = addActivityView;
    this.addCheckbox = addCheckbox;
    this.addRatingView = addRatingView;
    this.contentContainer = contentContainer;
    this.distance = distance;
    this.distanceView = distanceView;
    this.doneButton = doneButton;
    this.enjoyAppDialog = enjoyAppDialog;
    this.landscapeRightContainer = landscapeRightContainer;
    this.omitSaveRouteConfirmation = omitSaveRouteConfirmation;
    this.rateAppDialog = rateAppDialog;
    this.rateAppFeedbackDialog = rateAppFeedbackDialog;
    this.rbRatingBar = rbRatingBar;
    this.recordingView = recordingView;
    this.report = report;
    this.saveRouteCheckbox = saveRouteCheckbox;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRateDescription = tvRateDescription;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRouteActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRouteActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind() needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.add_route_activity_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree that was inflated elsewhere, which skips inflate()
   * entirely.
   */
  @NonNull
  public static AddRouteActivityViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one its id is reported.
    // contentContainer and landscapeRightContainer are optional and may be null.
    int id;
    missingId: {
      // id is set before each required lookup so that, on failure, it names exactly the view just
      // sought; the order of this sequence decides which id is reported when several are missing.
      id = R.id.add_activity_view;
      RelativeLayout addActivityView = ViewBindings.findChildViewById(rootView, id);
      if (addActivityView == null) {
        break missingId;
      }

      id = R.id.add_checkbox;
      CheckBox addCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addCheckbox == null) {
        break missingId;
      }

      id = R.id.add_rating_view;
      LinearLayout addRatingView = ViewBindings.findChildViewById(rootView, id);
      if (addRatingView == null) {
        break missingId;
      }

      // No null check and no assignment to id here: a missing contentContainer is allowed, and id
      // is reserved for required views, so it is overwritten just below before it could be
      // reported.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_view;
      RelativeLayout distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.done_button;
      OsButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.enjoy_app_dialog;
      OsRateAppWidget enjoyAppDialog = ViewBindings.findChildViewById(rootView, id);
      if (enjoyAppDialog == null) {
        break missingId;
      }

      // Also optional and unchecked; because it never sets id, its position in the sequence has no
      // effect on which view is reported.
      RelativeLayout landscapeRightContainer = ViewBindings.findChildViewById(rootView, R.id.landscape_right_container);
      id = R.id.omit_save_route_confirmation;
      OsAlertOverlayWidget omitSaveRouteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (omitSaveRouteConfirmation == null) {
        break missingId;
      }

      id = R.id.rate_app_dialog;
      OsRateAppWidget rateAppDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialog == null) {
        break missingId;
      }

      id = R.id.rate_app_feedback_dialog;
      OsRateAppFeedbackWidget rateAppFeedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateAppFeedbackDialog == null) {
        break missingId;
      }

      id = R.id.rb_rating_bar;
      RatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.recording_view;
      RelativeLayout recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.report;
      RelativeLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.save_route_checkbox;
      CheckBox saveRouteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteCheckbox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rate_description;
      TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDescription == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all eighteen required lookups succeed; the two optional values are
      // passed through as found, possibly null. The cast assumes the root is a ConstraintLayout.
      return new AddRouteActivityViewBinding((ConstraintLayout) rootView, addActivityView,
          addCheckbox, addRatingView, contentContainer, distance, distanceView, doneButton,
          enjoyAppDialog, landscapeRightContainer, omitSaveRouteConfirmation, rateAppDialog,
          rateAppFeedbackDialog, rbRatingBar, recordingView, report, saveRouteCheckbox, scrollView,
          toolbar, tvRateDescription, unit);
    }
    // If, for example, done_button is missing while every view before it exists, id still holds
    // R.id.done_button here. The message therefore names that view, and the views after it in the
    // sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
