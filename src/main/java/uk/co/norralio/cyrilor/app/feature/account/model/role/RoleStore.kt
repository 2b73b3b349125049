package uk.co.norralio.cyrilor.app.feature.account.model.role

import android.content.SharedPreferences

/**
 * Keeps the signed-in user's role across starts. Nothing stored (or a role this version does not
 * know) reads as GUEST.
 */
class RoleStore(private val preferences: SharedPreferences) {
    var role: Role
        get() = preferences.getString(KEY_ROLE, null)
            ?.let { name -> Role.entries.firstOrNull { it.name == name } }
            ?: Role.GUEST
        set(value) = preferences.edit().putString(KEY_ROLE, value.name).apply()

    fun clearRole() = preferences.edit().remove(KEY_ROLE).apply()

    private companion object {
        const val KEY_ROLE = "user_role"
    }
}
