package uk.co.norralio.cyrilor.app.core.feature.animation

/**
 * How a screen comes in: sliding in from the side, or up from the bottom.
 */
enum class AnimationType {
    SlideInHorizontal,
    SlideInVertical,
}
