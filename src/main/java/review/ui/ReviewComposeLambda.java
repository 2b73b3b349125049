/*
 * Captures the full argument list of two review composables so Compose can call them again with a
 * fresh Composer. Both constructors fill the same fields and differ only in whether Modifier or
 * Review comes first, and that order fixes variant at 0 or 1. invoke reads variant to call either
 * MaterialReview or MaterialReviewCard, passing the stored values together with recomputed change
 * flags.
 */
package review.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.review.Review;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;

public final class ReviewComposeLambda
    implements Function2 {
  public final int variant;
  public final Modifier modifier;
  public final Review review;
  public final int position;
  public final boolean isReviewed;
  public final boolean isEditable;
  public final boolean isDeletable;
  public final Function0 onClick;
  public final Function1 onAction;
  public final Function1 onSelect;
  public final Function2 content;
  public final Function1 onChange;
  public final Function1 onResult;
  /**
   * changedFlags and extraFlags are the caller's flag words, kept as given and only transformed
   * inside invoke.
   */
  public final int changedFlags;
  public final int extraFlags;

  public ReviewComposeLambda(Modifier modifier, Review review, int i, boolean flag,
      boolean flag1, boolean flag2, Function1 function1, Function1 function11, Function0 function0,
      Function2 function2, Function1 function12, Function1 function13, int i2, int i3) {
    // The Modifier-first overload fixes variant at 0, so invoke calls MaterialReview.
    variant = 0;
    this.modifier = modifier;
    this.review = review;
    position = i;
    isReviewed = flag;
    isEditable = flag1;
    isDeletable = flag2;
    // The two Function1 arguments before the Function0 go to onAction and onSelect, and the last
    // two go to onChange and onResult; both constructors must keep this same mapping.
    onAction = function1;
    onSelect = function11;
    onClick = function0;
    content = function2;
    onChange = function12;
    onResult = function13;
    changedFlags = i2;
    extraFlags = i3;
  }

  public ReviewComposeLambda(Review review, Modifier modifier, int i, boolean flag,
      boolean flag1, boolean flag2, Function1 function1, Function1 function11, Function0 function0,
      Function2 function2, Function1 function12, Function1 function13, int i2, int i3) {
    // The Review-first overload fixes variant at 1, which reaches MaterialReviewCard through the
    // default branch.
    variant = 1;
    this.review = review;
    this.modifier = modifier;
    position = i;
    isReviewed = flag;
    isEditable = flag1;
    isDeletable = flag2;
    onAction = function1;
    onSelect = function11;
    onClick = function0;
    content = function2;
    onChange = function12;
    onResult = function13;
    changedFlags = i2;
    extraFlags = i3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer c;
    int changed;
    c = (Composer)p1;
    ((Integer)p2).intValue();
    // Bit 0 is set before the update, so a changedFlags of 6 is passed to updateChangedFlags as 7;
    // the Integer argument plays no part.
    changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // variant selects which composable this lambda restarts
    switch (variant) {
      case 0:
        // MaterialReview receives extraFlags unchanged, unlike the card branch.
        OsMaterialReviewKt.MaterialReview(position, changed, extraFlags, c, modifier, onClick, onAction,
            onSelect, onChange, onResult, content, review, isReviewed, isEditable, isDeletable);
        return Unit.INSTANCE;
      default:
        // Only this branch runs extraFlags through updateChangedFlags, and without OR-ing in 1.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        OsMaterialReviewKt.MaterialReviewCard(position, changed, changed1, c, modifier, onClick, onAction,
            onSelect, onChange, onResult, content, review, isReviewed, isEditable, isDeletable);
        return Unit.INSTANCE;
    }
  }
}
