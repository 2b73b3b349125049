/*
 * Returns a fixed list of eight PathConditionCategory values, built fresh on each execute call
 * with OTHER last. invoke goes through SynchronizedUseCase.DefaultImpls.invoke and casts that
 * result back to a list of categories.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.norralio.model.livedata.PathConditionCategory;
import uk.co.norralio.cyrilor.wearcommon.core.domain.SynchronizedUseCase;

public final class GetPathConditionCategoriesUseCase implements SynchronizedUseCase {
    @Override // uk.co.norralio.cyrilor.wearcommon.core.domain.SynchronizedUseCase
    public final List<PathConditionCategory> execute() {
        // Callers receive the categories in this order. A new category reaches callers only once
        // it is added to this call.
        return CollectionsKt.listOf(PathConditionCategory.NO_VISIBLE_FOOTPATH, PathConditionCategory.FALLEN_TREE, PathConditionCategory.FLOODING, PathConditionCategory.MUDDY, PathConditionCategory.OVERGROWN, PathConditionCategory.BLOCKED_PATH, PathConditionCategory.ANIMALS, PathConditionCategory.OTHER);
    }

    @Override // uk.co.norralio.cyrilor.wearcommon.core.domain.SynchronizedUseCase
    public final Object invoke() {
        return (List<? extends PathConditionCategory>) SynchronizedUseCase.DefaultImpls.invoke(this);
    }
}
