package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

/** A premium benefit that unlocks something blocked, such as a map layer of the map selector. */
sealed interface Benefit
