/*
 * Gives typed, final references to the eight child views of the my_preferences_view layout and to
 * its ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up every
 * child by id, throwing on the first missing one, before calling the private constructor; once
 * built, the binding's fields never change. Six children are TextViews, with one SwitchMaterial
 * and one OsToolbar.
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

public final class MyPreferencesViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingsAnalytics;

  /**
   * The only switch among the children; the view with this id must be a SwitchMaterial, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial settingsCompass;

  @NonNull
  public final TextView settingsMeasurements;

  @NonNull
  public final TextView settingsMobileDataUsage;

  @NonNull
  public final TextView settingsRecording;

  @NonNull
  public final TextView settingsRouteStyling;

  @NonNull
  public final TextView settingsSpeed;

  @NonNull
  public final OsToolbar settingsToolbar;

  private MyPreferencesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsAnalytics, @NonNull SwitchMaterial settingsCompass,
      @NonNull TextView settingsMeasurements, @NonNull TextView settingsMobileDataUsage,
      @NonNull TextView settingsRecording, @NonNull TextView settingsRouteStyling,
      @NonNull TextView settingsSpeed, @NonNull OsToolbar settingsToolbar) {
    this.rootView = rootView;
    this.settingsAnalytics = settingsAnalytics;
    this.settingsCompass = settingsCompass;
    this.settingsMeasurements = settingsMeasurements;
    this.settingsMobileDataUsage = settingsMobileDataUsage;
    this.settingsRecording = settingsRecording;
    this.settingsRouteStyling = settingsRouteStyling;
    this.settingsSpeed = settingsSpeed;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPreferencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPreferencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; passing parent only lets it build matching layout
    // params. With attachToParent true, addView attaches the root and needs parent non-null.
    View root = inflater.inflate(R.layout.my_preferences_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPreferencesViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Eight lookups in field order from settings_analytics to settings_toolbar; the first missing
    // view ends the block and later ones are never tried.
    missingId: {
      id = R.id.settings_analytics;
      TextView settingsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (settingsAnalytics == null) {
        break missingId;
      }

      id = R.id.settings_compass;
      SwitchMaterial settingsCompass = ViewBindings.findChildViewById(rootView, id);
      if (settingsCompass == null) {
        break missingId;
      }

      id = R.id.settings_measurements;
      TextView settingsMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (settingsMeasurements == null) {
        break missingId;
      }

      id = R.id.settings_mobile_data_usage;
      TextView settingsMobileDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (settingsMobileDataUsage == null) {
        break missingId;
      }

      id = R.id.settings_recording;
      TextView settingsRecording = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecording == null) {
        break missingId;
      }

      id = R.id.settings_route_styling;
      TextView settingsRouteStyling = ViewBindings.findChildViewById(rootView, id);
      if (settingsRouteStyling == null) {
        break missingId;
      }

      id = R.id.settings_speed;
      TextView settingsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpeed == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight ids were found.
      id = R.id.settings_toolbar;
      OsToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MyPreferencesViewBinding((ConstraintLayout) rootView, settingsAnalytics,
          settingsCompass, settingsMeasurements, settingsMobileDataUsage, settingsRecording,
          settingsRouteStyling, settingsSpeed, settingsToolbar);
    }
    // For example, if settings_recording is absent, id is R.id.settings_recording and the message
    // ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
