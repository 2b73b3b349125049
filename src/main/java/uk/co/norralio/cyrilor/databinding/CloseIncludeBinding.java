/*
 * Wraps the close_include layout, whose root is a single TextView exposed both through getRoot and
 * as tvClose. bind searches for no children, so it only checks for null and casts.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;

public final class CloseIncludeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvClose;

  private CloseIncludeBinding(@NonNull TextView rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.close_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseIncludeBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // tvClose and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvClose = (TextView) rootView;

    return new CloseIncludeBinding((TextView) rootView, tvClose);
  }
}
