/*
 * Binds the toggle_component layout, a MotionLayout root holding a LinearLayout of actions and an
 * image button. The inflate overloads build the layout and pass its root to bind, which looks up
 * the two children and returns them typed. If either child is absent, bind throws
 * NullPointerException naming its id.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ToggleComponentBinding implements ViewBinding {

  /**
   * Typed as MotionLayout so callers reach MotionLayout methods through getRoot without casting;
   * bind's cast throws ClassCastException for any other root.
   */
  @NonNull

  private final MotionLayout rootView;

  @NonNull

  public final LinearLayout toggleActions;

  @NonNull

  public final AppCompatImageButton toggleButton;

  private ToggleComponentBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout toggleActions, @NonNull AppCompatImageButton toggleButton) {
    this.rootView = rootView;
    this.toggleActions = toggleActions;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the MotionLayout itself is returned and bound; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toggle_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // toggleActions is looked up before toggleButton, so when both are absent the message names
    // toggleActions.
    missingId: {
      id = R.id.toggleActions;
      LinearLayout toggleActions = ViewBindings.findChildViewById(rootView, id);
      if (toggleActions == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      AppCompatImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ToggleComponentBinding((MotionLayout) rootView, toggleActions, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
