/*
 * Adapts a one-argument function call into a call on a SupportItem, casting the argument and
 * returning the static helper's result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem;

public final class SupportItemTitleLambda implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return ComposableSingletons$SupportScreenKt$lambda$27996779$1.lambda$const$0((SupportItem) obj);
    }
}
