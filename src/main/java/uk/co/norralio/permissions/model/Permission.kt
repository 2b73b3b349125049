package uk.co.norralio.permissions.model

import android.Manifest

/**
 * A runtime permission the app asks for, with the Android permission names it stands for.
 */
sealed class Permission(val names: List<String>) {
    data object Camera : Permission(listOf(Manifest.permission.CAMERA))

    data object Location : Permission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
}
