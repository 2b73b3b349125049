/*
 * Gives typed access to a layout whose root is a FrameLayout, also exposed as lock. Inflate
 * creates the view and bind null-checks and casts it, so getRoot and lock return the same object.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import uk.co.norralio.ui.R;

public final class IncludeBlockedFrameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout lock;

  private IncludeBlockedFrameBinding(FrameLayout rootView, FrameLayout lock) {
    this.rootView = rootView;
    this.lock = lock;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IncludeBlockedFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeBlockedFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The single-argument inflate passes a null parent, so the root gets no parent-derived layout
    // params. With a parent, the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_blocked_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeBlockedFrameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout lock = (FrameLayout) rootView;

    return new IncludeBlockedFrameBinding((FrameLayout) rootView, lock);
  }
}
