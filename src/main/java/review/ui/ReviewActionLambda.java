/*
 * Captures the arguments of the ReviewAction composable so Compose can call it again with a fresh
 * Composer. invoke replays the stored modifier, text, count, flags and click handler into
 * OsMaterialReviewKt.ReviewAction and returns Unit.
 */
package review.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;

public final class ReviewActionLambda
    implements Function2 {
  public final Modifier.Companion modifier;
  public final String text;
  public final int count;
  public final boolean isEnabled;
  public final boolean isSelected;
  public final Function0 onClick;

  /**
   * The trailing int argument is accepted but not stored, so only the first six arguments reach
   * ReviewAction.
   */
  public ReviewActionLambda(Modifier.Companion modifier, String s, int i, boolean flag, boolean flag1,
      Function0 function0, int i2) {
    this.modifier = modifier;
    text = s;
    count = i;
    isEnabled = flag;
    isSelected = flag1;
    onClick = function0;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer c;
    int changed;
    c = (Composer)p1;
    ((Integer)p2).intValue();
    // The Integer argument is unboxed but its value is ignored; the flags passed on come from the
    // constant 1 run through updateChangedFlags, not from the caller.
    changed = RecomposeScopeImplKt.updateChangedFlags(1);
    OsMaterialReviewKt.ReviewAction(modifier, text, count, isEnabled, isSelected, onClick, c, changed);
    // Unit.INSTANCE is returned because Function2 must yield an Object.
    return Unit.INSTANCE;
  }
}
