/*
 * Holds typed references to the views of the ar_point_of_interest_view_medium layout, with the
 * RelativeLayout root exposed again as arPoiWidget. inflate builds the layout and hands it to
 * bind, which also accepts an existing tree. bind finds a category image, its frame background and
 * two text views by ID, and stops at the first one that is absent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ArPointOfInterestViewMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by casting the root in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout arPoiWidget;

  @NonNull
  public final ImageView arPoiWidgetCategory;

  @NonNull
  public final FrameLayout arPoiWidgetCategoryBackground;

  @NonNull
  public final TextView arPoiWidgetDistance;

  @NonNull
  public final TextView arPoiWidgetName;

  private ArPointOfInterestViewMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arPoiWidget, @NonNull ImageView arPoiWidgetCategory,
      @NonNull FrameLayout arPoiWidgetCategoryBackground, @NonNull TextView arPoiWidgetDistance,
      @NonNull TextView arPoiWidgetName) {
    this.rootView = rootView;
    this.arPoiWidget = arPoiWidget;
    this.arPoiWidgetCategory = arPoiWidgetCategory;
    this.arPoiWidgetCategoryBackground = arPoiWidgetCategoryBackground;
    this.arPoiWidgetDistance = arPoiWidgetDistance;
    this.arPoiWidgetName = arPoiWidgetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArPointOfInterestViewMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArPointOfInterestViewMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // done separately below and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ar_point_of_interest_view_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArPointOfInterestViewMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that could not be found.
    int id;
    // Before each search id is set to that view's ID, so leaving the block carries the first
    // missing one; e.g. an absent ar_poi_widget_name means the other three views were found.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any ID is
      // searched.
      RelativeLayout arPoiWidget = (RelativeLayout) rootView;

      id = R.id.ar_poi_widget_category;
      ImageView arPoiWidgetCategory = ViewBindings.findChildViewById(rootView, id);
      if (arPoiWidgetCategory == null) {
        break missingId;
      }

      id = R.id.ar_poi_widget_category_background;
      FrameLayout arPoiWidgetCategoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (arPoiWidgetCategoryBackground == null) {
        break missingId;
      }

      id = R.id.ar_poi_widget_distance;
      TextView arPoiWidgetDistance = ViewBindings.findChildViewById(rootView, id);
      if (arPoiWidgetDistance == null) {
        break missingId;
      }

      id = R.id.ar_poi_widget_name;
      TextView arPoiWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (arPoiWidgetName == null) {
        break missingId;
      }

      return new ArPointOfInterestViewMediumBinding((RelativeLayout) rootView, arPoiWidget,
          arPoiWidgetCategory, arPoiWidgetCategoryBackground, arPoiWidgetDistance, arPoiWidgetName);
    }
    // The resource name of the failing ID makes the exception message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
