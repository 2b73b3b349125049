/*
 * Binds a layout whose root view is itself the route summary widget, so bind does no child lookup.
 * It only casts the given view and stores it twice, as the root and as summaryWidget.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.summary.app.OsRouteSummaryWidget;

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  private final OsRouteSummaryWidget rootView;

  @NonNull
  public final OsRouteSummaryWidget summaryWidget;

  private SummaryCardBinding(@NonNull OsRouteSummaryWidget rootView,
      @NonNull OsRouteSummaryWidget summaryWidget) {
    this.rootView = rootView;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public OsRouteSummaryWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so root is the widget itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    // A null view is rejected here by name, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // summaryWidget and the root are the same object, so getRoot() == summaryWidget always holds;
    // a view of any other class throws ClassCastException here.
    OsRouteSummaryWidget summaryWidget = (OsRouteSummaryWidget) rootView;

    return new SummaryCardBinding((OsRouteSummaryWidget) rootView, summaryWidget);
  }
}
