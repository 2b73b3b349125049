package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

/**
 * View binding class for the discovered routes list.
 */
public class DiscoveredRoutesView_ViewBinding extends AbstractRoutesView_ViewBinding {
  /**
   * Kept apart from the parent's private target, so each level guards its own unbind.
   */
  private DiscoveredRoutesView target;

  /**
   * View binding constructor.
   * @param target The target for the view binding
   */
  public DiscoveredRoutesView_ViewBinding(DiscoveredRoutesView target) {
    this(target, target);
  }

  /**
   * View binding constructor.
   * @param target The target for the view binding
   * @param source The source view
   */
  public DiscoveredRoutesView_ViewBinding(DiscoveredRoutesView target, View source) {
    // The parent binds the shared views first. The required empty-text view is then looked up in
    // the same source.
    super(target, source);
    this.target = target;

    target.mEmptyDiscoveredText = Utils.findRequiredViewAsType(source,
            R.id.discovered_routes_list_empty, "field 'mEmptyDiscoveredText'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveredRoutesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Own fields are cleared before super.unbind(), which then clears the base fields and applies
    // its own once-only check.
    target.mEmptyDiscoveredText = null;

    super.unbind();
  }
}
