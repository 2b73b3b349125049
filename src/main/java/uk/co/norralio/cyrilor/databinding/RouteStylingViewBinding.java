/*
 * Holds typed references to the route styling screen's views: colour and thickness pickers, a
 * transparency seek bar with its three labels, reset and save buttons, a save progress widget and
 * a toolbar. Callers get an instance from inflate, which inflates R.layout.route_styling_view and
 * hands the result to bind, or by calling bind directly on a view inflated elsewhere. bind looks
 * up each required view by ID in a fixed order and throws NullPointerException naming the first
 * one it cannot find, so a returned binding has every field set. The layout's root must be a
 * ConstraintLayout or the final cast in bind fails.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.routes.style.RouteColorGroup;
import uk.co.norralio.cyrilor.routes.style.RouteThicknessGroup;
import uk.co.norralio.cyrilor.routes.style.RouteTransparencySeekBar;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * ViewBinding for R.layout.route_styling_view
 */
@SuppressWarnings("WeakerAccess")
public final class RouteStylingViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is private and
   * reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RouteColorGroup routeColors;

  @NonNull
  public final MaterialButton routeReset;

  @NonNull
  public final MaterialButton routeSave;

  @NonNull
  public final TextView routeStyleColorLabel;

  @NonNull
  public final TextView routeStyleThicknessLabel;

  @NonNull
  public final RouteThicknessGroup routeThickness;

  @NonNull
  public final RouteTransparencySeekBar routeTransparency;

  @NonNull
  public final TextView routeTransparencyLabel;

  @NonNull
  public final TextView routeTransparencyMax;

  @NonNull
  public final TextView routeTransparencyZero;

  @NonNull
  public final OsProgressWidget saveProgress;

  @NonNull
  public final OsToolbar settingsToolbar;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private RouteStylingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RouteColorGroup routeColors, @NonNull MaterialButton routeReset,
      @NonNull MaterialButton routeSave, @NonNull TextView routeStyleColorLabel,
      @NonNull TextView routeStyleThicknessLabel, @NonNull RouteThicknessGroup routeThickness,
      @NonNull RouteTransparencySeekBar routeTransparency,
      @NonNull TextView routeTransparencyLabel, @NonNull TextView routeTransparencyMax,
      @NonNull TextView routeTransparencyZero, @NonNull OsProgressWidget saveProgress,
      @NonNull OsToolbar settingsToolbar) {
    this.rootView = rootView;
    this.routeColors = routeColors;
    this.routeReset = routeReset;
    this.routeSave = routeSave;
    this.routeStyleColorLabel = routeStyleColorLabel;
    this.routeStyleThicknessLabel = routeStyleThicknessLabel;
    this.routeThickness = routeThickness;
    this.routeTransparency = routeTransparency;
    this.routeTransparencyLabel = routeTransparencyLabel;
    this.routeTransparencyMax = routeTransparencyMax;
    this.routeTransparencyZero = routeTransparencyZero;
    this.saveProgress = saveProgress;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RouteStylingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards with addView, so the binding is
   * always rooted at the inflated view rather than at parent. A non-null parent still lets the
   * inflater build layout params for the root. parent may be null only when attachToParent is
   * false; otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static RouteStylingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_styling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteStylingViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still holds
    // the ID of the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // so only a complete set of views reaches the constructor.
    missingId: {
      // Views are checked in this order, so if several are missing the exception names the first
      // in sequence, e.g. route_colors is reported before route_save.
      id = R.id.route_colors;
      RouteColorGroup routeColors = ViewBindings.findChildViewById(rootView, id);
      if (routeColors == null) {
        break missingId;
      }

      id = R.id.route_reset;
      MaterialButton routeReset = ViewBindings.findChildViewById(rootView, id);
      if (routeReset == null) {
        break missingId;
      }

      id = R.id.route_save;
      MaterialButton routeSave = ViewBindings.findChildViewById(rootView, id);
      if (routeSave == null) {
        break missingId;
      }

      id = R.id.route_style_color_label;
      TextView routeStyleColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeStyleColorLabel == null) {
        break missingId;
      }

      id = R.id.route_style_thickness_label;
      TextView routeStyleThicknessLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeStyleThicknessLabel == null) {
        break missingId;
      }

      id = R.id.route_thickness;
      RouteThicknessGroup routeThickness = ViewBindings.findChildViewById(rootView, id);
      if (routeThickness == null) {
        break missingId;
      }

      id = R.id.route_transparency;
      RouteTransparencySeekBar routeTransparency = ViewBindings.findChildViewById(rootView, id);
      if (routeTransparency == null) {
        break missingId;
      }

      id = R.id.route_transparency_label;
      TextView routeTransparencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeTransparencyLabel == null) {
        break missingId;
      }

      id = R.id.route_transparency_max;
      TextView routeTransparencyMax = ViewBindings.findChildViewById(rootView, id);
      if (routeTransparencyMax == null) {
        break missingId;
      }

      id = R.id.route_transparency_zero;
      TextView routeTransparencyZero = ViewBindings.findChildViewById(rootView, id);
      if (routeTransparencyZero == null) {
        break missingId;
      }

      id = R.id.save_progress;
      OsProgressWidget saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      OsToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; a root of any other
      // type fails here with ClassCastException, after all twelve child lookups have passed.
      return new RouteStylingViewBinding((ConstraintLayout) rootView, routeColors, routeReset,
          routeSave, routeStyleColorLabel, routeStyleThicknessLabel, routeThickness,
          routeTransparency, routeTransparencyLabel, routeTransparencyMax, routeTransparencyZero,
          saveProgress, settingsToolbar);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // uk.co.norralio.cyrilor:id/route_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required ID fail at bind time, instead of leaving
    // a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
