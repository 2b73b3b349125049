package uk.co.norralio.cyrilor.app.feature.remoteConfig.model

/** The home screen's remote banner: shown while [enabled], named [name], opening [link], with the image at [imageUrl]. */
data class BannerInfo(val enabled: Boolean, val name: String?, val link: String?, val imageUrl: String?)

fun Feature.Banners.toDomain(): BannerInfo = BannerInfo(enabled, name, link, imageUrl)
