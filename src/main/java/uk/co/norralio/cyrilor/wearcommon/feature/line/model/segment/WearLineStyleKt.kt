/*
 * Adds a leading # to a color string unless present: "ff0000" becomes "#ff0000".
 */
@file:JvmName("WearLineStyleKt")

package uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment

private const val HEX_PREFIX = "#"

fun String.getHexColor(): String {
    return if (this.startsWith(HEX_PREFIX)) this else HEX_PREFIX + this
}
