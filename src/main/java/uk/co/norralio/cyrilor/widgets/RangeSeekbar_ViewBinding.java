package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import uk.co.norralio.cyrilor.R;

/**
 * Fills the text size and padding as whole pixel sizes. Nothing is held, so unbind has nothing to
 * release.
 */
public class RangeSeekbar_ViewBinding  implements Unbinder {

  /**
   * @param target The target view
   */
  public RangeSeekbar_ViewBinding(RangeSeekbar target) {
    // Resources are taken from the view's own context.
    this(target, target.getContext());
  }

  /**
   * @param target The target view
   * @param source The resource belonging to the target
   * @deprecated Use {@link #RangeSeekbar_ViewBinding(RangeSeekbar, Context)}.
   */
  @Deprecated
  public RangeSeekbar_ViewBinding(RangeSeekbar target, View source) {
    this(target, source.getContext());
  }

  /**
   * @param target The target view
   * @param context The context of the resource belonging to the target
   */
  public RangeSeekbar_ViewBinding(RangeSeekbar target, Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.mTestSize = res.getDimensionPixelSize(R.dimen.range_seekbar_text_size);
    target.mTextPadding = res.getDimensionPixelSize(R.dimen.range_seekbar_text_padding);
  }

  @Override public void unbind() { }
}
