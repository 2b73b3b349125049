package uk.co.norralio.cyrilor.app.core.feature.deeplink;

/**
 * Declares no methods. Implementers share only the type.
 */
public interface DeepLinkHandler {
}
