/*
 * Two-value tag telling whether a UserActivity is a route or recorded.
 */
package uk.co.norralio.model.activity

enum class MyActivityType {
    ROUTE,
    RECORDED
}
