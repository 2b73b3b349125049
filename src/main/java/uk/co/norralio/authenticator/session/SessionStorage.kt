/*
 * Keeps the tokens of the signed-in user in private shared preferences, as the Gson form of the
 * login response.
 */
package uk.co.norralio.authenticator.session

import android.content.Context
import com.google.gson.Gson
import uk.co.norralio.authenticator.login.LoginResponse

class SessionStorage(context: Context, private val gson: Gson) {

    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun loadToken(): LoginResponse? =
        preferences.getString(KEY_TOKEN, null)?.let { gson.fromJson(it, LoginResponse::class.java) }

    fun saveToken(loginResponse: LoginResponse) {
        preferences.edit().putString(KEY_TOKEN, gson.toJson(loginResponse)).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "authenticator_session"
        const val KEY_TOKEN = "token"
    }
}
