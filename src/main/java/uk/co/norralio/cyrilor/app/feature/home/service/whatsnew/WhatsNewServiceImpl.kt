/*
 * Keeps all banner records as one JSON list under a single string preference key. Reads fetch and
 * parse the whole list, then search it by id. Writes go through update, which parses the list,
 * edits it with a BannerListUpdate and serializes it inside one dataStore.edit. markDisplayed uses
 * mode 1 and dismiss uses mode 0.
 */
package uk.co.norralio.cyrilor.app.feature.home.service.whatsnew

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey
import uk.co.norralio.time.provider.TimeProvider

class WhatsNewServiceImpl internal constructor(
    private val dataStore: OsDataStore,
    private val parser: Parser,
    internal val timeProvider: TimeProvider,
    private val key: DataStorePreferences.Key<String> = WHATS_NEW_KEY,
) : WhatsNewService {

    /**
     * With no record, this returns the current time without storing it, so repeated calls give
     * different values until markDisplayed runs.
     */
    override suspend fun getDisplayTimestamp(bannerId: String): Long =
        getBannerData(bannerId)?.displayTimestamp ?: timeProvider.now().epochMillis

    /**
     * A missing record counts as not dismissed.
     */
    override suspend fun wasDismissed(bannerId: String): Boolean =
        getBannerData(bannerId)?.dismissed == true

    private suspend fun getBannerData(bannerId: String): WhatsNewBannerData? {
        return getData().firstOrNull { bannerId == it.id }
    }

    override suspend fun markDisplayed(bannerId: String) = update(BannerListUpdate(bannerId, this, 1))

    override suspend fun dismiss(bannerId: String) = update(BannerListUpdate(bannerId, this, 0))

    /**
     * Reads the stored list ("[]" when there is none), lets update change it in place and writes
     * it back in the same edit.
     */
    private suspend fun update(update: (MutableList<WhatsNewBannerData>) -> Unit) {
        dataStore.edit { preferences ->
            val banners = parser.fromJson<List<WhatsNewBannerData>>(preferences[key] ?: "[]", type).toMutableList()
            update(banners)
            preferences[key] = parser.toJson(banners, type)
        }
    }

    /**
     * The full generic type is built so the parser knows the list's element type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val type: Type = typeOf<List<WhatsNewBannerData>>().javaType

    private suspend fun getData(): List<WhatsNewBannerData> {
        // When nothing is stored yet, this parses as an empty list.
        val json = dataStore.get(key, "[]")
        return parser.fromJson(json, type)
    }

    companion object {
        private val WHATS_NEW_KEY = stringKey("whats_new")
    }
}
