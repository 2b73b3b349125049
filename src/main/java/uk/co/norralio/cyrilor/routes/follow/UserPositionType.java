/*
 * Lists the positions a user can have relative to a followed route.
 */
package uk.co.norralio.cyrilor.routes.follow;

public enum UserPositionType {
    ON_ROUTE,
    OUT_OF_ROUTE,
    WRONG_WAY
}
