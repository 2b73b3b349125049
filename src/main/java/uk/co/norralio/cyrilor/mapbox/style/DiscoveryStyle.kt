/*
 * Builds marker bitmaps for routes on the discovery map. Authored routes get a premium pin: a
 * PremiumRoutePinDrawable holding a difficulty icon and a distance label in the user's preferred
 * unit, then drawn into a bitmap. Other routes get a ready-made pin resource chosen by difficulty.
 * A missing difficulty is treated as UNKNOWN, which falls to the unrated branch of both mappings.
 */
package uk.co.norralio.cyrilor.mapbox.style

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import javax.inject.Inject

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.discovery.layer.PremiumRoutePinDrawable
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil
import uk.co.norralio.routesync.model.DifficultyRating
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

class DiscoveryStyle @Inject constructor(
    var context: Context,
    var unitPreferenceProvider: UnitPreferenceProvider
) {

    fun getBitmapForMarker(routeMetadata: RouteMetadata): Bitmap {
        // Visibility is checked before difficulty, so an authored route always gets the premium
        // pin whatever its rating.
        if (routeMetadata.visibility == VisibilityType.AUTHORED) {
            return getPremiumBitmapForMarker(routeMetadata)
        }
        // Each call decodes a new bitmap from resources, and this class caches nothing.
        return when (routeMetadata.difficulty ?: DifficultyRating.UNKNOWN) {
            DifficultyRating.LEISURELY -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_easy)
            DifficultyRating.MODERATE -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_medium)
            DifficultyRating.CHALLENGING -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_hard)
            else -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_unrated)
        }
    }

    private fun getPremiumBitmapForMarker(routeMetadata: RouteMetadata): Bitmap {
        val difficulty = routeMetadata.difficulty ?: DifficultyRating.UNKNOWN
        val difficultyIcon = getDifficultyIcon(difficulty)
        val drawable = PremiumRoutePinDrawable(context, difficultyIcon)

        // The preference is read on every call, so a changed setting shows on the next marker
        // built. The same preference drives both the number formatting and the unit text passed as
        // the second format argument.
        val unitPreference = unitPreferenceProvider.getUnitPreference()
        val distanceString =
            RouteServiceUtil.getDistanceFormattedAsString(routeMetadata.distance, unitPreference)
        val labelText = context.getString(
            R.string.routes_pin_premium_label,
            distanceString,
            unitPreference.unitAsString
        )
        drawable.setText(labelText)
        return createIcon(drawable)
    }

    private fun getDifficultyIcon(difficultyRating: DifficultyRating): Int {
        return when (difficultyRating) {
            DifficultyRating.LEISURELY -> R.drawable.ic_my_trails_easy
            DifficultyRating.MODERATE -> R.drawable.ic_my_trails_medium
            DifficultyRating.CHALLENGING -> R.drawable.ic_my_trails_hard
            else -> R.drawable.ic_my_trails_unrated
        }
    }

    private fun createIcon(icon: Drawable): Bitmap {
        // The bitmap is twice the drawable's intrinsic height, but the drawable is bounded to the
        // top half. A 40 by 60 pin gives a 40 by 120 bitmap whose lower half stays transparent,
        // because a new ARGB_8888 bitmap starts fully transparent.
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        icon.draw(canvas)
        canvas.drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0f, 0f, null)
        return bitmap
    }
}
