/*
 * Captures the full argument list of the ReviewSection composable so Compose can call it again
 * with a fresh Composer. invoke sets bit 0 on the stored changed flags, runs both flag words
 * through updateChangedFlags, and passes them with the eleven captured values to
 * OsMaterialReviewKt.ReviewSection.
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

public final class ReviewSectionLambda
    implements Function2 {
  public final Review review;
  public final Modifier modifier;
  public final int position;
  public final boolean isEditing;
  public final boolean isExpanded;
  public final boolean isEditable;
  public final Function1 onAction;
  public final Function0 onClick;
  public final Function2 content;
  public final Function1 onSelect;
  public final Function1 onChange;
  public final int changedFlags;
  public final int extraFlags;

  public ReviewSectionLambda(Review review, Modifier modifier, int i, boolean flag, boolean flag1,
      boolean flag2, Function1 function1, Function0 function0, Function2 function2,
      Function1 function11, Function1 function12, int i2, int i3) {
    this.review = review;
    this.modifier = modifier;
    position = i;
    // The boolean parameters flag, flag1 and flag2 go to isEditable, isEditing and isExpanded in
    // that order, which is not the order the fields are declared in; invoke passes them on in this
    // parameter order.
    isEditable = flag;
    isEditing = flag1;
    isExpanded = flag2;
    onAction = function1;
    onClick = function0;
    content = function2;
    onSelect = function11;
    onChange = function12;
    changedFlags = i2;
    extraFlags = i3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer c;
    int changed;
    int defaultFlags;
    c = (Composer)p1;
    ((Integer)p2).intValue();
    // changedFlags gets bit 0 set before the update, so 0 becomes 1, while extraFlags is updated
    // as it stands.
    changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    defaultFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
    // The Composer and the two updated flag words come last, after the eleven captured values.
    OsMaterialReviewKt.ReviewSection(review, modifier, position, isEditable, isEditing, isExpanded,
        onAction, onClick, content, onSelect, onChange, c, changed, defaultFlags);
    return Unit.INSTANCE;
  }
}
