/*
 * Wraps the add_route_rating_view layout and resolves its nine required child views into typed
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each view by ID in a fixed order and builds the instance only when every
 * lookup succeeds. The first missing ID stops the lookups and is reported by name in a
 * NullPointerException, so no field of a returned binding is null. The included close section is
 * exposed as its own binding object rather than as a bare view.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class AddRouteRatingViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind fills it by casting the supplied view
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layAddingRate;

  /**
   * Holds the binding built from the included close view rather than the view itself, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final CloseIncludeBinding layCloseInclude;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final TextView tvLastReviewed;

  @NonNull
  public final TextView tvRateDescription;

  @NonNull
  public final TextView tvReviewedTimes;

  @NonNull
  public final TextView tvSubmitButton;

  @NonNull
  public final TextView tvTitle;

  private AddRouteRatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layAddingRate, @NonNull CloseIncludeBinding layCloseInclude,
      @NonNull LinearLayout laySuccess, @NonNull RatingBar rbRatingBar,
      @NonNull TextView tvLastReviewed, @NonNull TextView tvRateDescription,
      @NonNull TextView tvReviewedTimes, @NonNull TextView tvSubmitButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layAddingRate = layAddingRate;
    this.layCloseInclude = layCloseInclude;
    this.laySuccess = laySuccess;
    this.rbRatingBar = rbRatingBar;
    this.tvLastReviewed = tvLastReviewed;
    this.tvRateDescription = tvRateDescription;
    this.tvReviewedTimes = tvReviewedTimes;
    this.tvSubmitButton = tvSubmitButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRouteRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRouteRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters and
    // attaching is done explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.add_route_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRouteRatingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that failed. Returning from inside the block is the only path that skips the throw below.
    missingId: {
      id = R.id.lay_adding_rate;
      LinearLayout layAddingRate = ViewBindings.findChildViewById(rootView, id);
      if (layAddingRate == null) {
        break missingId;
      }

      id = R.id.lay_close_include;
      View layCloseInclude = ViewBindings.findChildViewById(rootView, id);
      if (layCloseInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so CloseIncludeBinding.bind never receives null.
      CloseIncludeBinding binding_layCloseInclude = CloseIncludeBinding.bind(layCloseInclude);

      id = R.id.lay_success;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.rb_rating_bar;
      RatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_last_reviewed;
      TextView tvLastReviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReviewed == null) {
        break missingId;
      }

      id = R.id.tv_rate_description;
      TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDescription == null) {
        break missingId;
      }

      id = R.id.tv_reviewed_times;
      TextView tvReviewedTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewedTimes == null) {
        break missingId;
      }

      id = R.id.tv_submit_button;
      TextView tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AddRouteRatingViewBinding((RelativeLayout) rootView, layAddingRate,
          binding_layCloseInclude, laySuccess, rbRatingBar, tvLastReviewed, tvRateDescription,
          tvReviewedTimes, tvSubmitButton, tvTitle);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/tv_title when that
    // lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
