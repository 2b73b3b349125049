package uk.co.norralio.cyrilor.activities.model.list.page

/**
 * A page of a list from the server: the trail library's [uk.co.norralio.trail.core.model.Page] under the activities' name.
 */
typealias Page<T> = uk.co.norralio.trail.core.model.Page<T>
