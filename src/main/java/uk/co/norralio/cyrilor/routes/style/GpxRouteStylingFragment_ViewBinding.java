/*
 * Binds the GPX styling fragment's Done button on top of the shared bindings. The base constructor
 * fills the widget fields first, then a debouncing click listener on the Done view calls onDone.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class GpxRouteStylingFragment_ViewBinding extends RouteStylingFragment_ViewBinding {
  private GpxRouteStylingFragment target;

  private View view2131362461;

  @UiThread
  public GpxRouteStylingFragment_ViewBinding(final GpxRouteStylingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.route_styling_toolbar_done, "method 'onDone'");
    view2131362461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. This class clears its own listener before the base class clears the
    // shared fields and checks its own target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362461.setOnClickListener(null);
    view2131362461 = null;

    super.unbind();
  }
}
