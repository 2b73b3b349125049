/*
 * Binds the speed preference screen under a ConstraintLayout root. It has a toolbar, a scroll
 * view, a header and a second text view, a LinearLayout container, and a bottom area made of a
 * background view, a spacer, and reset and save buttons. inflate builds it from
 * R.layout.speed_preference_view and passes the root to bind. bind checks all nine ids in field
 * order and returns a binding only when each one is found; otherwise it throws naming the first
 * missing id. This class only exposes the container and adds nothing to it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class SpeedPreferenceViewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return it without a cast at the call
   * site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final Space buttonsSpacing;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView naismithsRule;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OsToolbar toolbar;

  private SpeedPreferenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonsBackground, @NonNull Space buttonsSpacing,
      @NonNull LinearLayout container, @NonNull TextView header, @NonNull TextView naismithsRule,
      @NonNull MaterialButton resetButton, @NonNull MaterialButton saveButton,
      @NonNull ScrollView scrollView, @NonNull OsToolbar toolbar) {
    this.rootView = rootView;
    this.buttonsBackground = buttonsBackground;
    this.buttonsSpacing = buttonsSpacing;
    this.container = container;
    this.header = header;
    this.naismithsRule = naismithsRule;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root; the optional parent only supplies
    // layout params, and the later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.speed_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPreferenceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and each failure breaks out with id naming it; if header
    // and saveButton are both absent, header is the one reported.
    missingId: {
      id = R.id.buttonsBackground;
      // Typed as plain View, so this lookup accepts any view class under the id and can fail only
      // by being absent.
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.buttonsSpacing;
      // Typed lookups like this one cast their result, so a view with the right id but the wrong
      // class throws ClassCastException instead of the missing-id error.
      Space buttonsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpacing == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.naismithsRule;
      TextView naismithsRule = ViewBindings.findChildViewById(rootView, id);
      if (naismithsRule == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // toolbar is the last check; getting past it means all nine children exist.
      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new SpeedPreferenceViewBinding((ConstraintLayout) rootView, buttonsBackground,
          buttonsSpacing, container, header, naismithsRule, resetButton, saveButton, scrollView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
