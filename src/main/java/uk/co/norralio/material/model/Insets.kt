package uk.co.norralio.material.model

/**
 * The space, in pixels, that a scaffold's bars and sheet take from each edge of its body: [top] (top bar), [bottom]
 * (up to the action bar), [side] (a slot standing beside the body), [end] (the action bar's side), and the spacing
 * kept around the sheet.
 */
data class Insets(
    val top: Int,
    val bottom: Int,
    val side: Int,
    val end: Int,
    val sheetSpacing: Int,
)
