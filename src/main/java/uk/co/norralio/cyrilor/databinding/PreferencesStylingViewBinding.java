/*
 * Binds the preferences_styling_view layout, a ConstraintLayout root holding a TabLayout, an
 * OsToolbar and a ViewPager2. The inflate overloads build the layout and pass its root to bind, or
 * a caller can pass an inflated root to bind directly. bind resolves the tab layout, the toolbar
 * and the pager by id in that order. It builds the holder only when all three are present, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class PreferencesStylingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OsToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private PreferencesStylingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull OsToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesStylingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root that has no layout params from a parent, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesStylingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root, not parent; parent
    // only shapes the root's layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.preferences_styling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesStylingViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new PreferencesStylingViewBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
