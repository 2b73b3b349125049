package uk.co.norralio.cyrilor.app.core.util.service

import android.os.Build

/** Whether the system has a notification settings screen per app (Android 8 and later); before it, the app's details screen stands in. */
fun areNotificationSettingsAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
