/*
 * Creates the single SharedPreferencesRatingStore on first call, backed by the private
 * route_rating_store file and the shared Gson. Later calls reuse that store.
 */
package uk.co.norralio.route.worker.rating

import android.content.Context
import uk.co.norralio.route.di.GsonProvider

object SharedPreferencesRatingStoreInjector {

    private var store: SharedPreferencesRatingStore? = null

    @Synchronized
    fun getInstance(context: Context): SharedPreferencesRatingStore {
        if (store == null) {
            store = SharedPreferencesRatingStore(
                context.applicationContext.getSharedPreferences("route_rating_store", Context.MODE_PRIVATE),
                GsonProvider.gson,
            )
        }
        return requireNotNull(store)
    }
}
