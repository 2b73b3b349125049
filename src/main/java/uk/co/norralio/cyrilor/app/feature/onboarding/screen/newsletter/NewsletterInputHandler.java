/*
 * Forwards a one-argument callback to onTextChange after casting the argument to String; a null
 * argument passes the cast unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter;

import kotlin.jvm.functions.Function1;

public final class NewsletterInputHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ComposableSingletons$NewsletterScreenKt$lambda$718388891$1.onTextChange((String) p1);
    }
}
