package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

/**
 * View binding class for the favourite routes list.
 */
public class FavouriteRoutesView_ViewBinding extends AbstractRoutesView_ViewBinding {
  /**
   * Kept apart from the parent's private target, so each level guards its own unbind.
   */
  private FavouriteRoutesView target;

  /**
   * View binding constructor.
   * @param target The target for the view binding
   */
  public FavouriteRoutesView_ViewBinding(FavouriteRoutesView target) {
    this(target, target);
  }

  /**
   * View binding constructor.
   * @param target The target for the view binding
   * @param source The source view
   */
  public FavouriteRoutesView_ViewBinding(FavouriteRoutesView target, View source) {
    super(target, source);
    this.target = target;

    // Both empty-state views are required. A missing id or wrong type throws here, after the
    // parent has already bound the shared views.
    target.mEmptyRoutesButton = Utils.findRequiredViewAsType(source,
            R.id.routes_list_empty_button, "field 'mEmptyRoutesButton'", Button.class);
    target.mEmptyRoutesText = Utils.findRequiredViewAsType(source,
            R.id.routes_list_empty_text, "field 'mEmptyRoutesText'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouriteRoutesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Own fields are cleared before super.unbind(), which clears the base fields and applies its
    // own once-only check.
    target.mEmptyRoutesButton = null;
    target.mEmptyRoutesText = null;

    super.unbind();
  }
}
