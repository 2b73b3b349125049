/*
 * Wires an OsMapToolbar to its child views. The constructor looks up each required view by id from
 * the source view and stores it in the matching field of the target. It also attaches debounced
 * click listeners that call the target's onSearchRequested and onMenuRequested. unbind reverses
 * this once, clearing the fields and the listeners.
 */
package uk.co.norralio.cyrilor.map.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class OsMapToolbar_ViewBinding implements Unbinder {
  private OsMapToolbar target;

  private View view7f0a0192;

  private View view7f0a0191;

  public OsMapToolbar_ViewBinding(OsMapToolbar target) {
    // With one argument, the toolbar itself is the view searched for its children.
    this(target, target);
  }

  public OsMapToolbar_ViewBinding(final OsMapToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map_toolbar_solid, "field 'mSolid'");
    target.mSolid = view;
    view = Utils.findRequiredView(source, R.id.map_toolbar_search, "field 'mSearch' and method 'onSearchRequested'");
    target.mSearch = Utils.castView(view, R.id.map_toolbar_search, "field 'mSearch'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    view7f0a0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_toolbar_menu, "field 'mMenu' and method 'onMenuRequested'");
    target.mMenu = Utils.castView(view, R.id.map_toolbar_menu, "field 'mMenu'", TextView.class);
    view7f0a0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuRequested();
      }
    });
  }

  @Override
  public void unbind() {
    OsMapToolbar target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSolid = null;
    target.mSearch = null;
    target.mMenu = null;

    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
    view7f0a0191.setOnClickListener(null);
    view7f0a0191 = null;
  }
}
