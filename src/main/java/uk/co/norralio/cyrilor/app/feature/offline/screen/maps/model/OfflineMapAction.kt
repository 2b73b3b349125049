/*
 * Closed set of stateless singleton actions, so a when over OfflineMapAction can cover every case
 * without an else branch.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model

internal sealed class OfflineMapAction {
    object Options : OfflineMapAction()

    object Download : OfflineMapAction()
    object Pause : OfflineMapAction()
    object Resume : OfflineMapAction()
    object Cancel : OfflineMapAction()
    object Remove : OfflineMapAction()

    object Open : OfflineMapAction()
}
