/*
 * Loads the route and activity styles on the injected dispatcher and keeps them in stored as the
 * saved baseline. Each style also becomes a RouteStylingTab in the view state. Every choice goes
 * through edit, which replaces the tab and recomputes hasChanges against stored. save writes one
 * tab through its service, takes the returned style as the new baseline and sets shouldSync. The
 * dialog is a state flow that stays until a click clears it; navigation is a shared flow of
 * one-off events.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingDialog
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingNavigation
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingTab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingViewState
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.StylingTab
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.ActivityStylePreferencesService
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.RouteStylePreferencesService

/**
 * The default line styles of routes and of activities: each tab is edited, then kept by Save.
 * Leaving with unsaved edits asks first; restoring a tab's default style asks too and saves it.
 * [sync] sends the preferences to the server once a style was saved.
 */
class RouteStylingViewModel(
    private val routeStylePreferencesService: RouteStylePreferencesService,
    private val activityStylePreferencesService: ActivityStylePreferencesService,
    private val schedulePreferencesSyncUseCase: UseCase<Unit>,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val viewState = MutableStateFlow(RouteStylingViewState())
    val viewStateChannel: StateFlow<RouteStylingViewState> = viewState.asStateFlow()

    private val dialog = MutableStateFlow<AlertDialog?>(null)
    val dialogChannel: StateFlow<AlertDialog?> = dialog.asStateFlow()

    /**
     * The one extra buffer slot lets tryEmit succeed while a collector is busy. An event sent
     * while nothing collects is dropped.
     */
    private val navigation = MutableSharedFlow<RouteStylingNavigation>(extraBufferCapacity = 1)
    val navigationChannel: SharedFlow<RouteStylingNavigation> = navigation.asSharedFlow()

    /** The styles as stored; a tab has changes while its choices differ from its stored style. */
    private val stored = mutableMapOf<StylingTab, StyleSettings>()
    /**
     * Turns true after the first successful save, and stays false if nothing was saved, in which
     * case sync does nothing.
     */
    private var shouldSync = false

    init {
        viewModelScope.launch {
            // The two styles are read one after the other, not in parallel.
            val route = withContext(dispatcher) { routeStylePreferencesService.getStyle() }
            val activity = withContext(dispatcher) { activityStylePreferencesService.getStyle() }
            stored[StylingTab.ROUTE] = route
            stored[StylingTab.ACTIVITY] = activity
            viewState.update {
                it.copy(routeTabViewState = RouteStylingTab.of(route), activityTabViewState = RouteStylingTab.of(activity))
            }
        }
    }

    fun onTabChanged(tab: StylingTab) {
        viewState.update { it.copy(selectedTab = tab) }
    }

    fun onColorSelected(tab: StylingTab, color: PreferenceColor) =
        edit(tab) { it.copy(colors = it.colors.copy(selected = color)) }

    fun onThicknessSelected(tab: StylingTab, width: Int) =
        edit(tab) { it.copy(widths = it.widths.copy(selected = width)) }

    fun onTransparencySelected(tab: StylingTab, opacity: Float) =
        edit(tab) { it.copy(transparencies = it.transparencies.copy(selected = opacity)) }

    fun onSaveClick(tab: StylingTab) {
        viewModelScope.launch { save(tab) }
    }

    fun onResetClick() {
        dialog.value = RouteStylingDialog.RestoreDefaults
    }

    fun onBackClick() {
        val state = viewState.value
        // Checks both tabs, not only the selected one. An unsaved edit on a hidden tab also raises
        // the dialog.
        if (StylingTab.entries.any { state.tab(it)?.hasChanges == true }) {
            dialog.value = RouteStylingDialog.UnsavedChanges
        } else {
            navigation.tryEmit(RouteStylingNavigation.GoBack)
        }
    }

    fun onDialogPositiveClicked(openDialog: AlertDialog) {
        dialog.value = null
        when (openDialog) {
            RouteStylingDialog.UnsavedChanges -> viewModelScope.launch {
                // Saves the tabs in entry order. A save that fails leaves stored as it was, so
                // that tab keeps hasChanges, and the user stays on the screen.
                StylingTab.entries.forEach { save(it) }
                if (StylingTab.entries.none { viewState.value.tab(it)?.hasChanges == true }) {
                    // emit suspends until there is room, unlike the tryEmit calls elsewhere.
                    navigation.emit(RouteStylingNavigation.GoBack)
                }
            }
            RouteStylingDialog.RestoreDefaults -> {
                val tab = viewState.value.selectedTab
                // The defaults are the tab's defaultColor, opacity 1 and width 4. If the tab
                // already matches its stored style, hasChanges is false and save writes nothing.
                edit(tab) { RouteStylingTab.of(StyleSettings(tab.defaultColor, DEFAULT_OPACITY, DEFAULT_WIDTH)) }
                viewModelScope.launch { save(tab) }
            }
        }
    }

    fun onDialogNegativeClicked(openDialog: AlertDialog) {
        dialog.value = null
        // Declining unsaved changes leaves without saving. Declining the restore only closes the
        // dialog.
        if (openDialog == RouteStylingDialog.UnsavedChanges) navigation.tryEmit(RouteStylingNavigation.GoBack)
    }

    fun onDialogDismissed(openDialog: AlertDialog) {
        dialog.value = null
    }

    /** Sends the preferences to the server when a style was saved; it finishes even when the screen is gone. */
    fun sync() {
        if (!shouldSync) return
        // The dispatcher plus NonCancellable lets the scheduling finish after the view model scope
        // is cancelled.
        viewModelScope.launch(dispatcher + NonCancellable) {
            runCatching { schedulePreferencesSyncUseCase.execute() }.onFailure { Timber.e(it, "style sync") }
        }
    }

    private fun edit(tab: StylingTab, change: (RouteStylingTab) -> RouteStylingTab) {
        viewState.update { state ->
            val current = state.tab(tab) ?: return@update state
            // The tab's choices, as StyleSettings, are compared by equality with the stored style
            // for that kind.
            val changed = change(current).let { it.copy(hasChanges = it.style() != stored[tab]) }
            when (tab) {
                StylingTab.ROUTE -> state.copy(routeTabViewState = changed)
                StylingTab.ACTIVITY -> state.copy(activityTabViewState = changed)
            }
        }
    }

    private suspend fun save(tab: StylingTab) {
        // Returns early when the tab has no changes, so saving an unchanged tab writes nothing.
        val style = viewState.value.tab(tab)?.takeIf { it.hasChanges }?.style() ?: return
        runCatching {
            withContext(dispatcher) {
                when (tab) {
                    StylingTab.ROUTE -> routeStylePreferencesService.saveStyle(style.color, style.width, style.opacity)
                    StylingTab.ACTIVITY -> activityStylePreferencesService.saveStyle(style.color, style.width, style.opacity)
                }
            }
        }.onSuccess { saved ->
            stored[tab] = saved
            shouldSync = true
            // An identity edit recomputes hasChanges against the new baseline, which turns the
            // tab's Save off.
            edit(tab) { it }
        }.onFailure { Timber.e(it, "error saving style") }
    }

    private companion object {
        const val DEFAULT_WIDTH = 4
        const val DEFAULT_OPACITY = 1f
    }
}
