package com.mapbox.maps.extension.compose.style.interactions.generated;

/**
 * Scope for configuring interactions for featureset items.
 */
public interface FeaturesetFeatureScope {
}
