/*
 * Gives typed access to the six views of the opt_in_view layout, whose root is a ConstraintLayout:
 * two SwitchMaterial toggles, three TextViews and an OsToolbar. Callers either go through an
 * inflate overload, which builds the layout and hands its root to bind, or pass an already
 * inflated root straight to bind. bind looks each view up by id under that root and calls the
 * constructor only once all six are found, so an instance never holds a null view. If any view is
 * absent, bind throws instead of returning.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class OptInViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial mapboxTelemetrySwitch;

  @NonNull
  public final TextView mapboxTelemetryText;

  @NonNull
  public final TextView optInDescription;

  @NonNull
  public final TextView optInPrivacy;

  @NonNull
  public final SwitchMaterial optInSwitch;

  @NonNull
  public final OsToolbar settingsToolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private OptInViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial mapboxTelemetrySwitch, @NonNull TextView mapboxTelemetryText,
      @NonNull TextView optInDescription, @NonNull TextView optInPrivacy,
      @NonNull SwitchMaterial optInSwitch, @NonNull OsToolbar settingsToolbar) {
    this.rootView = rootView;
    this.mapboxTelemetrySwitch = mapboxTelemetrySwitch;
    this.mapboxTelemetryText = mapboxTelemetryText;
    this.optInDescription = optInDescription;
    this.optInPrivacy = optInPrivacy;
    this.optInSwitch = optInSwitch;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptInViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and parent is used only to build that root's layout params. Attaching is then
    // done by hand so that bind receives the new root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.opt_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptInViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id that failed;
    // the labeled block sends every failure to the single error path below.
    int id;
    missingId: {
      id = R.id.mapboxTelemetrySwitch;
      // Lookups run in field order, so if several views are missing, the first one checked is the
      // one reported.
      SwitchMaterial mapboxTelemetrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mapboxTelemetrySwitch == null) {
        break missingId;
      }

      id = R.id.mapboxTelemetryText;
      TextView mapboxTelemetryText = ViewBindings.findChildViewById(rootView, id);
      if (mapboxTelemetryText == null) {
        break missingId;
      }

      id = R.id.opt_in_description;
      TextView optInDescription = ViewBindings.findChildViewById(rootView, id);
      if (optInDescription == null) {
        break missingId;
      }

      id = R.id.optInPrivacy;
      TextView optInPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (optInPrivacy == null) {
        break missingId;
      }

      id = R.id.optInSwitch;
      SwitchMaterial optInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optInSwitch == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      OsToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id error.
      return new OptInViewBinding((ConstraintLayout) rootView, mapboxTelemetrySwitch,
          mapboxTelemetryText, optInDescription, optInPrivacy, optInSwitch, settingsToolbar);
    }
    // getResourceName returns "package:type/entry", for example
    // "uk.co.norralio.cyrilor:id/optInSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, the same type a caller would see from
    // dereferencing the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
