/*
 * Binds the manual_activity_add_list_item layout: seven required children, namely a
 * PercentRelativeLayout header container, an ActivityWidget and five text views. inflate builds
 * the hierarchy and always hands it to bind. bind resolves the IDs in declaration order and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent ID.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.ActivityWidget;

public final class ManualActivityAddListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addActivity;

  /**
   * Typed as the androidx.percentlayout PercentRelativeLayout, so the layout must use that class
   * under this ID.
   */
  @NonNull
  public final PercentRelativeLayout routesListHeaderContainer;

  /**
   * Typed as the app's ActivityWidget; a view of a different class under this ID fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final ActivityWidget routesListItemActivityType;

  @NonNull
  public final TextView routesListItemDistance;

  @NonNull
  public final TextView routesListItemDistanceUnit;

  @NonNull
  public final TextView routesListItemName;

  @NonNull
  public final TextView routesListItemTime;

  private ManualActivityAddListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addActivity, @NonNull PercentRelativeLayout routesListHeaderContainer,
      @NonNull ActivityWidget routesListItemActivityType, @NonNull TextView routesListItemDistance,
      @NonNull TextView routesListItemDistanceUnit, @NonNull TextView routesListItemName,
      @NonNull TextView routesListItemTime) {
    this.rootView = rootView;
    this.addActivity = addActivity;
    this.routesListHeaderContainer = routesListHeaderContainer;
    this.routesListItemActivityType = routesListItemActivityType;
    this.routesListItemDistance = routesListItemDistance;
    this.routesListItemDistanceUnit = routesListItemDistanceUnit;
    this.routesListItemName = routesListItemName;
    this.routesListItemTime = routesListItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualActivityAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualActivityAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent produce layout parameters. When
    // attachToParent is true the view is then added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.manual_activity_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualActivityAddListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup so that a break carries that ID out. Lookups run
    // from add_activity to routes_list_item_time, and that order decides which missing ID is
    // reported.
    missingId: {
      id = R.id.add_activity;
      TextView addActivity = ViewBindings.findChildViewById(rootView, id);
      if (addActivity == null) {
        break missingId;
      }

      id = R.id.routes_list_header_container;
      PercentRelativeLayout routesListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (routesListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.routes_list_item_activity_type;
      ActivityWidget routesListItemActivityType = ViewBindings.findChildViewById(rootView, id);
      if (routesListItemActivityType == null) {
        break missingId;
      }

      id = R.id.routes_list_item_distance;
      TextView routesListItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (routesListItemDistance == null) {
        break missingId;
      }

      id = R.id.routes_list_item_distance_unit;
      TextView routesListItemDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (routesListItemDistanceUnit == null) {
        break missingId;
      }

      id = R.id.routes_list_item_name;
      TextView routesListItemName = ViewBindings.findChildViewById(rootView, id);
      if (routesListItemName == null) {
        break missingId;
      }

      id = R.id.routes_list_item_time;
      TextView routesListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (routesListItemTime == null) {
        break missingId;
      }

      // The argument order must match the private constructor. Several parameters share the type
      // TextView, so a swap would still compile but bind the wrong views.
      return new ManualActivityAddListItemBinding((RelativeLayout) rootView, addActivity,
          routesListHeaderContainer, routesListItemActivityType, routesListItemDistance,
          routesListItemDistanceUnit, routesListItemName, routesListItemTime);
    }
    // Resolves the numeric ID to its resource name for the message, looking it up through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
