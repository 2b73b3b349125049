/*
 * Gives typed access to the route length selector: an arrows image, distance and duration labels,
 * and their selector widgets, all under a ConstraintLayout root. Inflating creates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind finds the five children by
 * ID, stops at the first missing one and throws a NullPointerException that names it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.filter.DistanceSelectorWidget;
import uk.co.norralio.cyrilor.widgets.filter.DurationSelectorWidget;

/**
 * A {@link ViewBinding} for {@link R.layout#route_length_selector_widget}.
 */
public final class RouteLengthSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final TextView distance;

  @NonNull
  public final DistanceSelectorWidget distanceSeekbar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final DurationSelectorWidget durationSeekbar;

  private RouteLengthSelectorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrows, @NonNull TextView distance,
      @NonNull DistanceSelectorWidget distanceSeekbar, @NonNull TextView duration,
      @NonNull DurationSelectorWidget durationSeekbar) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.distance = distance;
    this.distanceSeekbar = distanceSeekbar;
    this.duration = duration;
    this.durationSeekbar = durationSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteLengthSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy with no parent, so the root gets no layout params from a container
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteLengthSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done afterwards by addView only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.route_length_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteLengthSelectorWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, the error path below reports
    // exactly the view that failed.
    missingId: {
      id = R.id.arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      // The distance label and the distance selector use separate IDs, so each must exist in the
      // layout; finding one does not satisfy the other, and the same holds for the duration pair.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceSeekbar;
      DistanceSelectorWidget distanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekbar == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationSeekbar;
      DurationSelectorWidget durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root view is a ConstraintLayout.
      return new RouteLengthSelectorWidgetBinding((ConstraintLayout) rootView, arrows, distance,
          distanceSeekbar, duration, durationSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
