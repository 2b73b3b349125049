/*
 * Binds the empty_control_panel_fragment layout, which exposes no child views, only its
 * ConstraintLayout root. inflate creates the layout and optionally attaches it, and bind only
 * checks that the root is non-null before wrapping it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;

/**
 * A {@link ViewBinding} implementation for R.layout.empty_control_panel_fragment
 */
@SuppressWarnings("AlibabaRemoveCommentedCode")
public final class EmptyControlPanelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyControlPanelFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.empty_control_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlPanelFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. The cast below
    // then requires the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyControlPanelFragmentBinding((ConstraintLayout) rootView);
  }
}
