/*
 * Binds R.layout.routes_list_fragment, whose root is an OsRecyclerView that serves as both the
 * root and the routeList field, so bind does no ID lookups.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

/**
 * ViewBinding for R.layout.routes_list_fragment
 */
@SuppressWarnings("WeakerAccess")
public final class RoutesListFragmentBinding implements ViewBinding {
  @NonNull
  private final OsRecyclerView rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final OsRecyclerView routeList;

  private RoutesListFragmentBinding(@NonNull OsRecyclerView rootView,
      @NonNull OsRecyclerView routeList) {
    this.rootView = rootView;
    this.routeList = routeList;
  }

  @Override
  @NonNull
  public OsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.routes_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesListFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here with
    // a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException; nothing else about the
    // layout is checked.
    OsRecyclerView routeList = (OsRecyclerView) rootView;

    return new RoutesListFragmentBinding((OsRecyclerView) rootView, routeList);
  }
}
