/*
 * Finds the drawer, map view and menu inside the given source view and stores them in a HomeView's
 * fields, throwing if an id is missing or the view has the wrong type. unbind nulls the fields and
 * fails if called twice.
 */
package uk.co.norralio.cyrilor.home.app;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.menu.MenuView;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  /**
   * There is no single-argument form here, so the caller always chooses the root view to search.
   */
  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'mDrawer'", DrawerLayout.class);
    target.mHomeMapView = Utils.findRequiredViewAsType(source, R.id.home_map, "field 'mHomeMapView'", HomeMapView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.home_menu, "field 'mMenu'", MenuView.class);
  }

  @Override
  public void unbind() {
    HomeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mHomeMapView = null;
    target.mMenu = null;
  }
}
