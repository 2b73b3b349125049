/*
 * Binds the routes screen. Its root is a SwipeRefreshLayout containing a toolbar, a search field
 * with its input layout, a tab row and a ViewPager2 pager. inflate builds R.layout.routes_fragment
 * and passes it to bind. bind finds five views by ID and uses the root itself for the
 * swipe-to-refresh field. It throws NullPointerException with the resource name of the first
 * missing ID.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * ViewBinding for R.layout.routes_fragment
 */
@SuppressWarnings("WeakerAccess")
public final class RoutesFragmentBinding implements ViewBinding {
  /**
   * The same object as routeSwipeToRefresh; bind fills both fields from the one root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final OsToolbar routeActivityToolbar;

  @NonNull
  public final SwipeRefreshLayout routeSwipeToRefresh;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TabLayout tabLayout;

  private RoutesFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ViewPager2 pager,
      @NonNull OsToolbar routeActivityToolbar, @NonNull SwipeRefreshLayout routeSwipeToRefresh,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.routeActivityToolbar = routeActivityToolbar;
    this.routeSwipeToRefresh = routeSwipeToRefresh;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by addView so the binding
    // is rooted at the inflated view, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.routes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is pager, routeActivityToolbar, searchInput, searchInputLayout,
      // tab_layout; when several are missing, the first in that order is reported.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.routeActivityToolbar;
      OsToolbar routeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeActivityToolbar == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself serves as this field. A root of another type fails
      // here with ClassCastException before searchInput is checked.
      SwipeRefreshLayout routeSwipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds, because the earlier cast has already
      // passed.
      return new RoutesFragmentBinding((SwipeRefreshLayout) rootView, pager, routeActivityToolbar,
          routeSwipeToRefresh, searchInput, searchInputLayout, tabLayout);
    }
    // Turns id into its full resource name for the message, e.g.
    // uk.co.norralio.cyrilor:id/searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
