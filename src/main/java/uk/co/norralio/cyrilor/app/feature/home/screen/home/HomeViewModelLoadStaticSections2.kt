/*
 * Suspends on the promo banners use case and returns its section state unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState

internal suspend fun HomeViewModel.loadPromoBannersSection(): PromoBannersSectionState {
    return promoBannersSectionUseCase.execute()
}
