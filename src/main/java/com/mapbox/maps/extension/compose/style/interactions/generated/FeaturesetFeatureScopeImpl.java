package com.mapbox.maps.extension.compose.style.interactions.generated;

/**
 * Implementation of {@link FeaturesetFeatureScope}.
 */
public final class FeaturesetFeatureScopeImpl implements FeaturesetFeatureScope {}
