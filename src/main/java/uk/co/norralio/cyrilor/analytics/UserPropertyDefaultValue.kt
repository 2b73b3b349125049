/*
 * Declares a single enum constant, Guest.
 */
package uk.co.norralio.cyrilor.analytics

enum class UserPropertyDefaultValue {
    Guest,
}
