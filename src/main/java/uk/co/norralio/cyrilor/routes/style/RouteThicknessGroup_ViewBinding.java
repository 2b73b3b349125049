/*
 * Fills the thickness group's item size and stroke width from dimension resources, converted to
 * whole pixels. Every constructor ends in the Context one, with the View overload using the view's
 * context. unbind has nothing to undo.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import uk.co.norralio.cyrilor.R;

public class RouteThicknessGroup_ViewBinding implements Unbinder {
  public RouteThicknessGroup_ViewBinding(RouteThicknessGroup target) {
    this(target, target.getContext());
  }

  @Deprecated
  public RouteThicknessGroup_ViewBinding(RouteThicknessGroup target, View source) {
    this(target, source.getContext());
  }

  public RouteThicknessGroup_ViewBinding(RouteThicknessGroup target, Context context) {
    Resources res = context.getResources();
    target.mItemSize = res.getDimensionPixelSize(R.dimen.route_styling_thickness_item_size);
    target.mStrokeWidth = res.getDimensionPixelSize(R.dimen.route_styling_thickness_stroke);
  }

  @Override
  public void unbind() {}
}
