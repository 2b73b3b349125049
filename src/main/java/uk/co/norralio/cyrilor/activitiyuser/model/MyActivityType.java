/*
 * Two kinds of user activity: a planned route or a recorded one.
 */
package uk.co.norralio.cyrilor.activitiyuser.model;

public enum MyActivityType {
    ROUTE,
    RECORDED;
}
