/*
 * Adapts a one-argument function call into a call on an AboutItem, casting the argument and
 * returning the static helper's result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.support.model.AboutItem;

public final class AboutItemTitleLambda implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return ComposableSingletons$AboutScreenKt$1.lambda$const$0((AboutItem) obj);
    }
}
