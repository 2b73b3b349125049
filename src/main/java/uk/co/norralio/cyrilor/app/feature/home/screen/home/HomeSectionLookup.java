/*
 * Maps a HomeSection to the key from HomeScreenKt$InternalHomeScreen$1.sectionKey. The argument is
 * cast, so a non-HomeSection input throws ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection;

public final class HomeSectionLookup implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object section) {
        return HomeScreenKt$InternalHomeScreen$1.sectionKey((HomeSection) section);
    }
}
