/*
 * Binds the flow_layout layout, exposing its RelativeLayout root and three required children: a
 * CoordinatorLayout, a FlowContainerView and an OsAlertOverlayWidget. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind finds the three
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.flow.FlowContainerView;

/**
 * A {@link ViewBinding} implementation for R.layout.flow_layout
 */
@SuppressWarnings("AlibabaRemoveCommentedCode")
public final class FlowLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link CoordinatorLayout } View whose id is coordinatorLayout
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A {@link FlowContainerView } View whose id is flow_container
   */
  @NonNull
  public final FlowContainerView flowContainer;

  /**
   * A {@link OsAlertOverlayWidget } View whose id is notification
   */
  @NonNull
  public final OsAlertOverlayWidget notification;

  private FlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FlowContainerView flowContainer,
      @NonNull OsAlertOverlayWidget notification) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flowContainer = flowContainer;
    this.notification = notification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the return value even when a parent is
    // given, and the parent is used only for layout params unless attachToParent adds the root
    // below.
    View root = inflater.inflate(R.layout.flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break the message below names exactly the view
    // that was missing.
    int id;
    missingId:
    {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The resource id is flow_container while the field is flowContainer, so the lookup must use
      // the layout's own id spelling.
      id = R.id.flow_container;
      FlowContainerView flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.notification;
      OsAlertOverlayWidget notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FlowLayoutBinding((RelativeLayout) rootView, coordinatorLayout, flowContainer,
          notification);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
