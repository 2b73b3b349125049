/*
 * Binds the routes export screen: a toolbar, a title, a recycler list and a cancel button inside a
 * LinearLayout root. inflate builds R.layout.routes_export_view and hands it to bind; bind can
 * also be called on a view inflated elsewhere. All four views are required. bind stops at the
 * first one it cannot find and throws a NullPointerException carrying that view's resource name.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * ViewBinding for R.layout.routes_export_view
 */
@SuppressWarnings("WeakerAccess")
public final class RoutesExportViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; because of the cast in bind, the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OsToolbar exportToolbar;

  @NonNull
  public final Button routesExportCancel;

  @NonNull
  public final OsRecyclerView routesExportRecycler;

  @NonNull
  public final TextView routesExportTitle;

  private RoutesExportViewBinding(@NonNull LinearLayout rootView,
      @NonNull OsToolbar exportToolbar, @NonNull Button routesExportCancel,
      @NonNull OsRecyclerView routesExportRecycler, @NonNull TextView routesExportTitle) {
    this.rootView = rootView;
    this.exportToolbar = exportToolbar;
    this.routesExportCancel = routesExportCancel;
    this.routesExportRecycler = routesExportRecycler;
    this.routesExportTitle = routesExportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching, so the root takes no layout params from a container.
   */
  @NonNull
  public static RoutesExportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards with addView, so the returned binding
   * stays rooted at the new view. With attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static RoutesExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.routes_export_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesExportViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; if the labelled block is left early, this is the ID
    // reported.
    int id;
    missingId: {
      // Lookups run in the order export_toolbar, routes_export_cancel, routes_export_recycler,
      // routes_export_title, and the first missing one in that order is the one named.
      id = R.id.export_toolbar;
      OsToolbar exportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exportToolbar == null) {
        break missingId;
      }

      id = R.id.routes_export_cancel;
      Button routesExportCancel = ViewBindings.findChildViewById(rootView, id);
      if (routesExportCancel == null) {
        break missingId;
      }

      id = R.id.routes_export_recycler;
      OsRecyclerView routesExportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routesExportRecycler == null) {
        break missingId;
      }

      id = R.id.routes_export_title;
      TextView routesExportTitle = ViewBindings.findChildViewById(rootView, id);
      if (routesExportTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the binding is
      // set.
      return new RoutesExportViewBinding((LinearLayout) rootView, exportToolbar,
          routesExportCancel, routesExportRecycler, routesExportTitle);
    }
    // Reports the resource name, e.g. uk.co.norralio.cyrilor:id/routes_export_cancel, rather
    // than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
