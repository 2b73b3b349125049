/*
 * Source-retained IntDef that restricts ints annotated with it to these four route type constants,
 * checked by lint rather than at runtime.
 */
package uk.co.norralio.cyrilor.routes.discovery.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({RouteType.NON_DISCOVERED_ROUTE, RouteType.DISCOVERED_ROUTE, RouteType.DISCOVERED_ROUTE_LOCAL, RouteType.SHARED_ROUTE})
public @interface RouteType {

    int NON_DISCOVERED_ROUTE = 0;
    int DISCOVERED_ROUTE = 1;       // route downloaded from the discover feature
    int DISCOVERED_ROUTE_LOCAL = 2;
    int SHARED_ROUTE = 3;
}
