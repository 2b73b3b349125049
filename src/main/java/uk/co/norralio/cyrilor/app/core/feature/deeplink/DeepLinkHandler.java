package uk.co.norralio.cyrilor.app.core.feature.deeplink;

import java.util.List;

/**
 * Tells whether a link is one of the given deep links.
 */
public interface DeepLinkHandler {
    boolean matchesDeepLink(String uri, List<String> deepLinks);
}
