/*
 * Fills the colour group's item size and stroke width from dimension resources, converted to whole
 * pixels by getDimensionPixelSize. Every constructor ends in the Context one; the View overload
 * takes the view's context. unbind has nothing to undo.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import uk.co.norralio.cyrilor.R;

public class RouteColorGroup_ViewBinding implements Unbinder {
  public RouteColorGroup_ViewBinding(RouteColorGroup target) {
    this(target, target.getContext());
  }

  @Deprecated
  public RouteColorGroup_ViewBinding(RouteColorGroup target, View source) {
    this(target, source.getContext());
  }

  public RouteColorGroup_ViewBinding(RouteColorGroup target, Context context) {
    Resources res = context.getResources();
    target.mItemSize = res.getDimensionPixelSize(R.dimen.route_styling_color_item_size);
    target.mStrokeWidth = res.getDimensionPixelSize(R.dimen.route_styling_color_stroke);
  }

  @Override
  public void unbind() {}
}
