/*
 * Binds the empty-state button and text of a MyRoutesView on top of the parent class's bindings,
 * and sends button clicks to onEmptyRouteButtonClicked. The constructor runs the parent binding
 * first. unbind clears this class's fields and listener, then calls the parent's unbind. A second
 * unbind throws.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class MyRoutesView_ViewBinding extends AbstractRoutesView_ViewBinding {
  private MyRoutesView target;

  /**
   * Keeps the button view so unbind can still detach its listener after the target's field has
   * been nulled.
   */
  private View view7f0a02cf;

  public MyRoutesView_ViewBinding(MyRoutesView target) {
    this(target, target);
  }

  public MyRoutesView_ViewBinding(final MyRoutesView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.routes_list_empty_button, "field 'mEmptyRoutesButton' and method 'onEmptyRouteButtonClicked'");
    target.mEmptyRoutesButton = Utils.castView(view, R.id.routes_list_empty_button, "field 'mEmptyRoutesButton'", Button.class);
    view7f0a02cf = view;
    // The debouncing listener keeps a quick burst of taps from each reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyRouteButtonClicked();
      }
    });
    target.mEmptyRoutesText = Utils.findRequiredViewAsType(source, R.id.routes_list_empty_text, "field 'mEmptyRoutesText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoutesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyRoutesButton = null;
    target.mEmptyRoutesText = null;

    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;

    super.unbind();
  }
}
