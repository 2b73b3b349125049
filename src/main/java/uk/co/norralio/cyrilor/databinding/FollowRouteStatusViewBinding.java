/*
 * Binds the follow_route_status_view layout to five typed child views: an arrow image, an OsButton
 * for exit, text views for the remaining distance and its unit, and a route info text view.
 * inflate builds the hierarchy and always ends in bind. bind resolves the IDs in order and throws
 * naming the first missing one, so every field of a returned binding is non-null.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public final class FollowRouteStatusViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Typed as OsButton, so a view of another class under exit_button fails with ClassCastException
   * when it is assigned in bind.
   */
  @NonNull
  public final OsButton exitButton;

  @NonNull
  public final TextView remainingDistance;

  @NonNull
  public final TextView remainingDistanceUnit;

  @NonNull
  public final TextView routeInfoButton;

  private FollowRouteStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRight, @NonNull OsButton exitButton,
      @NonNull TextView remainingDistance, @NonNull TextView remainingDistanceUnit,
      @NonNull TextView routeInfoButton) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.exitButton = exitButton;
    this.remainingDistance = remainingDistance;
    this.remainingDistanceUnit = remainingDistanceUnit;
    this.routeInfoButton = routeInfoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowRouteStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowRouteStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the view is added
    // explicitly below, and parent must be non-null.
    View root = inflater.inflate(R.layout.follow_route_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowRouteStatusViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if remaining_distance and route_info_button are both absent, the break at
    // remaining_distance fires first, so that is the name reported.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.exit_button;
      OsButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.remaining_distance;
      TextView remainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainingDistance == null) {
        break missingId;
      }

      id = R.id.remaining_distance_unit;
      TextView remainingDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (remainingDistanceUnit == null) {
        break missingId;
      }

      id = R.id.route_info_button;
      TextView routeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoButton == null) {
        break missingId;
      }

      // Control gets here only when all five views were found; the root must be a RelativeLayout
      // for the cast to succeed.
      return new FollowRouteStatusViewBinding((RelativeLayout) rootView, arrowRight, exitButton,
          remainingDistance, remainingDistanceUnit, routeInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
