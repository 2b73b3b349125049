package uk.co.norralio.cyrilor.di.annotation

import javax.inject.Qualifier

/**
 * Qualifiers of the application-wide values the older services are given.
 */
object ApplicationQualifiers {
    /**
     * Marks the screen's pixel ratio (display density) that offline map definitions are made for.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PixelRatio
}
