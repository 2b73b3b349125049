/*
 * Looks up the required progress container in the inflated view and assigns it to the fragment's
 * field. unbind clears that field and drops the target.
 */
package uk.co.norralio.cyrilor.launch.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  public SplashView_ViewBinding(SplashView target, View source) {
    this.target = target;

    target.mProgressContainer = Utils.findRequiredView(source, R.id.splash_progress_container, "field 'mProgressContainer'");
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    // A second unbind fails rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressContainer = null;
  }
}
