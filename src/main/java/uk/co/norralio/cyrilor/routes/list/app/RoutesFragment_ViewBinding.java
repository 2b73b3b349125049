/*
 * Finds the tab layout, pager and progress overlay of a RoutesFragment in its view, and sends sync
 * button clicks to onSyncClicked. Each lookup throws, naming the field, if its view is missing or
 * has the wrong type. unbind nulls the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  /**
   * Holds the sync button, which has no field on the fragment, so unbind can still remove its
   * click listener.
   */
  private View view7f0a0301;

  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    target.mTabContainer = Utils.findRequiredViewAsType(source, R.id.routes_tab_container, "field 'mTabContainer'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.routes_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mOsProgressOverlayWidget = Utils.findRequiredViewAsType(source, R.id.route_list_progress, "field 'mOsProgressOverlayWidget'", OsProgressWidget.class);
    view = Utils.findRequiredView(source, R.id.routes_sync_button, "method 'onSyncClicked'");
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabContainer = null;
    target.mViewPager = null;
    target.mOsProgressOverlayWidget = null;

    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
  }
}
