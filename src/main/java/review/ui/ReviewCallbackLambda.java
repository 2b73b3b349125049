/*
 * Wraps a Function1 callback and a Review into a no-argument Function0; calling invoke hands the
 * stored Review to the callback and returns Unit.
 */
package review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.review.Review;

public final class ReviewCallbackLambda
    implements Function0 {
  public final int variant;
  public final Function1 callback;
  public final Review review;

  /**
   * Any int is accepted for variant: 0 takes the first case and every other value takes the
   * default case.
   */
  public ReviewCallbackLambda(Function1 function1, Review review, int i) {
    variant = i;
    callback = function1;
    this.review = review;
  }

  @Override
  public final Object invoke() {
    // both variants pass the review to the callback
    switch (variant) {
      case 0:
        callback.invoke(review);
        return Unit.INSTANCE;
      default:
        callback.invoke(review);
        return Unit.INSTANCE;
    }
  }
}
