/*
 * Captures a Review, a Modifier and a Function1 so Compose can run either ReviewContent or
 * ReviewDetails again with a new Composer. The last constructor argument selects which one invoke
 * calls, and each branch uses its own fixed flag constant.
 */
package review.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.review.Review;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;

public final class ReviewContentLambda
    implements Function2 {
  public final int variant;
  public final Review review;
  public final Modifier modifier;
  public final Function1 callback;

  /**
   * variant comes from the last argument: 0 selects ReviewContent, and any other value selects
   * ReviewDetails.
   */
  public ReviewContentLambda(Review review, Modifier modifier, Function1 function1, int i, int i1) {
    variant = i1;
    this.review = review;
    this.modifier = modifier;
    callback = function1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer c;
    int changed;
    c = (Composer)p1;
    ((Integer)p2).intValue();
    // variant selects which composable this lambda restarts
    switch (variant) {
      case 0:
        // Flags here are the constant 1, while the ReviewDetails branch uses 49; each goes through
        // updateChangedFlags, and the incoming Integer does not feed either one.
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OsMaterialReviewKt.ReviewContent(review, modifier, callback, c, changed);
        return Unit.INSTANCE;
      default:
        changed = RecomposeScopeImplKt.updateChangedFlags(49);
        OsMaterialReviewKt.ReviewDetails(review, modifier, callback, c, changed);
        return Unit.INSTANCE;
    }
  }
}
