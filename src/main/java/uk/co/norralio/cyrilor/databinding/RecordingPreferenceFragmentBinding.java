/*
 * Gives typed references to the recording preference screen's views: the auto-recording switch and
 * the toolbar, under a ConstraintLayout root. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by ID and
 * returns a binding only when all of them are found; otherwise it throws.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * A {@link ViewBinding} for {@link R.layout#recording_preference_fragment}.
 */
public final class RecordingPreferenceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial autoRecording;

  @NonNull
  public final OsToolbar toolbar;

  private RecordingPreferenceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial autoRecording, @NonNull OsToolbar toolbar) {
    this.rootView = rootView;
    this.autoRecording = autoRecording;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingPreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, and attaching
    // happens separately below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recording_preference_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingPreferenceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The checks stop at the first missing view.
    missingId: {
      id = R.id.auto_recording;
      SwitchMaterial autoRecording = ViewBindings.findChildViewById(rootView, id);
      if (autoRecording == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecordingPreferenceFragmentBinding((ConstraintLayout) rootView, autoRecording,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
