package uk.co.norralio.cyrilor.app.feature.offline.screen.save.model

/** The save sheet's [name] for the map, and whether the map is being saved; a map is saved only under a name. */
data class SaveOfflineMapViewState(
    val name: String = "",
    val isSaving: Boolean = false,
) {
    val isSaveEnabled: Boolean get() = name.isNotBlank() && !isSaving
}
