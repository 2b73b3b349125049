package uk.co.norralio.cyrilor.app.feature.settings.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider
import uk.co.norralio.cyrilor.app.feature.account.domain.LogoutUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.settings.model.Category
import uk.co.norralio.cyrilor.app.feature.settings.model.Item
import uk.co.norralio.cyrilor.app.feature.settings.model.Navigation
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ActivityAutoRecord`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ActivitySpeed`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Aerial3D`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Analytics`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ChangeEmail`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$DeleteAccount`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$HomeTab`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Logout`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$MarketingPreferences`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$MembershipCard`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Notifications`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowCompass`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowPrecisePointInfo`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$ShowWaypoints`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$Subscription`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$TrackStyles`
import uk.co.norralio.cyrilor.app.feature.settings.model.`SettingsItems$UnitsOfMeasurement`
import uk.co.norralio.cyrilor.app.feature.settings.model.ViewState
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * The settings list: its sections, the map switches kept in the app's data store (the compass
 * through [updateCompassVisibility]), and where each row leads.
 */
class SettingsViewModel(
    private val dataStore: OsDataStore,
    private val updateCompassVisibility: ParametrizedUseCase<Unit, Boolean>,
    private val accountHubProvider: AccountHubProvider,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel() {
    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)

    val navigation: SharedFlow<Navigation> = navigationEvents.asSharedFlow()

    val viewState: StateFlow<ViewState> = dataStore.data.map { preferences ->
        ViewState(
            categories = categories,
            showWaypoints = preferences[showWaypointsKey] ?: false,
            showCompass = preferences[CompassDataStoreProvider.compassVisibleKey] ?: false,
            showPrecisePointInfo = preferences[showPrecisePointInfoKey] ?: false,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(categories))

    fun onItemClicked(item: Item) {
        when (item) {
            `SettingsItems$UnitsOfMeasurement`.INSTANCE -> navigate(Navigation.Measurements)
            `SettingsItems$ActivitySpeed`.INSTANCE -> navigate(Navigation.Speed)
            `SettingsItems$ActivityAutoRecord`.INSTANCE -> navigate(Navigation.AutoRecord)
            `SettingsItems$TrackStyles`.INSTANCE -> navigate(Navigation.TrackStyling)
            `SettingsItems$Aerial3D`.INSTANCE -> navigate(Navigation.Aerial3D)
            `SettingsItems$HomeTab`.INSTANCE -> navigate(Navigation.HomeTabSettings)
            `SettingsItems$Notifications`.INSTANCE -> navigate(Navigation.Notifications)
            `SettingsItems$Analytics`.INSTANCE -> navigate(Navigation.Analytics)
            `SettingsItems$MarketingPreferences`.INSTANCE -> navigate(Navigation.MarketingPreferences)
            `SettingsItems$MembershipCard`.INSTANCE -> navigate(Navigation.MembershipCard)
            `SettingsItems$Subscription`.INSTANCE -> navigate(Navigation.SubscriptionManagement)
            `SettingsItems$ChangeEmail`.INSTANCE -> navigate(Navigation.AccountHubAction(accountHubProvider.changeEmailUrl))
            `SettingsItems$DeleteAccount`.INSTANCE -> navigate(Navigation.AccountHubAction(accountHubProvider.deleteAccountUrl))
            `SettingsItems$Logout`.INSTANCE -> viewModelScope.launch {
                logoutUseCase.execute()
                navigate(Navigation.Login)
            }
        }
    }

    fun onShowWaypointsCheckedChanged(checked: Boolean) {
        viewModelScope.launch { dataStore.edit(showWaypointsKey, checked) }
    }

    fun changeCompassVisibility(visible: Boolean) {
        viewModelScope.launch { updateCompassVisibility.execute(visible) }
    }

    fun onPrecisePointInfoCheckedChange(checked: Boolean) {
        viewModelScope.launch { dataStore.edit(showPrecisePointInfoKey, checked) }
    }

    fun onSupportClicked() = navigate(Navigation.Support)

    fun onBackClicked() = navigate(Navigation.Back)

    private fun navigate(navigation: Navigation) {
        navigationEvents.tryEmit(navigation)
    }

    companion object {
        /** Whether the map shows a followed route's waypoints. */
        val showWaypointsKey = booleanKey("show_waypoints_key")

        /** Whether the map shows the precise information of the point under its centre. */
        val showPrecisePointInfoKey = booleanKey("show_precise_point_info_key")

        private val categories = listOf(
            Category(
                R.string.settings_category_preferences,
                listOf(
                    `SettingsItems$UnitsOfMeasurement`.INSTANCE,
                    `SettingsItems$ActivitySpeed`.INSTANCE,
                    `SettingsItems$ActivityAutoRecord`.INSTANCE,
                    `SettingsItems$TrackStyles`.INSTANCE,
                    `SettingsItems$Aerial3D`.INSTANCE,
                    `SettingsItems$HomeTab`.INSTANCE,
                    `SettingsItems$Notifications`.INSTANCE,
                ),
            ),
            Category(
                R.string.settings_category_map,
                listOf(`SettingsItems$ShowCompass`.INSTANCE, `SettingsItems$ShowPrecisePointInfo`.INSTANCE, `SettingsItems$ShowWaypoints`.INSTANCE),
            ),
            Category(
                R.string.settings_category_privacy,
                listOf(`SettingsItems$Analytics`.INSTANCE, `SettingsItems$MarketingPreferences`.INSTANCE),
            ),
            Category(
                R.string.settings_category_account,
                listOf(`SettingsItems$Subscription`.INSTANCE, `SettingsItems$MembershipCard`.INSTANCE, `SettingsItems$ChangeEmail`.INSTANCE, `SettingsItems$DeleteAccount`.INSTANCE, `SettingsItems$Logout`.INSTANCE),
            ),
        )
    }
}
