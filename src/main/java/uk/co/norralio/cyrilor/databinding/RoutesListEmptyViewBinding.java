/*
 * Binds the empty-state view of the routes list: a RelativeLayout root holding a Button and a
 * TextView. inflate creates the layout detached, adds it to the parent only when asked, and hands
 * it to bind, which looks up both children, button first, and either returns a binding or throws
 * naming the missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class RoutesListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button routesListEmptyButton;

  @NonNull
  public final TextView routesListEmptyText;

  private RoutesListEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button routesListEmptyButton, @NonNull TextView routesListEmptyText) {
    this.rootView = rootView;
    this.routesListEmptyButton = routesListEmptyButton;
    this.routesListEmptyText = routesListEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // params; attachToParent then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.routes_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.routes_list_empty_button;
      Button routesListEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmptyButton == null) {
        break missingId;
      }

      id = R.id.routes_list_empty_text;
      TextView routesListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (routesListEmptyText == null) {
        break missingId;
      }

      // Both children were found; the root is cast to RelativeLayout, so binding a view of another
      // type throws ClassCastException here.
      return new RoutesListEmptyViewBinding((RelativeLayout) rootView, routesListEmptyButton,
          routesListEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
