package uk.co.norralio.cyrilor.preferences.model.legacy

/**
 * The preferences of the older app as it kept them: when they were last edited (epoch millis, 0
 * when never) and its activities, each a list of longs (metres, seconds, type, save time).
 */
class UserPreferences(
    var editDate: Long = 0,
    var activities: MutableList<List<Long>> = mutableListOf(),
)
