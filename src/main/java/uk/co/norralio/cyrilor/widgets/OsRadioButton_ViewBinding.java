/*
 * Sets OsRadioButton's padding field. Every constructor ends in the Context one, which converts
 * the margin_5 dimension to whole pixels and stores it. unbind does nothing because only a number
 * is held.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import uk.co.norralio.cyrilor.R;

public class OsRadioButton_ViewBinding implements Unbinder {
  public OsRadioButton_ViewBinding(OsRadioButton target) {
    this(target, target.getContext());
  }

  /**
   * @deprecated Use {@link #OsRadioButton_ViewBinding(OsRadioButton, Context)} for direct creation.
   */
  @Deprecated
  public OsRadioButton_ViewBinding(OsRadioButton target, View source) {
    this(target, source.getContext());
  }

  public OsRadioButton_ViewBinding(OsRadioButton target, Context context) {
    target.mDrawablePadding = context.getResources().getDimensionPixelSize(R.dimen.margin_5);
  }

  @Override
  public void unbind() {
  }
}
