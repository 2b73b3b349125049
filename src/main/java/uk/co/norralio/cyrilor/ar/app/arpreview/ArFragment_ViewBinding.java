/*
 * Binds ArFragment's views from an inflated layout. It looks up the preview container and wires
 * the home and layers buttons to the fragment's click handlers through debouncing listeners.
 * unbind reverses this and may run only once; a second call throws IllegalStateException.
 */
package uk.co.norralio.cyrilor.ar.app.arpreview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class ArFragment_ViewBinding implements Unbinder {
  private ArFragment target;

  private View view7f0a027e;

  private View view7f0a027f;

  @UiThread
  public ArFragment_ViewBinding(final ArFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.ar_preview view, or if that view is not a ViewGroup.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ar_preview, "field 'mViewGroup'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.launch_home, "method 'onHomeRequested'");
    view7f0a027e = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers a single
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_layers, "method 'onLayerRequested'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayerRequested();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listeners removes the references from the views back to the
    // fragment.
    target.mViewGroup = null;

    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
  }
}
