package uk.co.norralio.cyrilor.routes.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values stored in the favourite state column of the route tables.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FavouriteState {
    /**
     * 0 matches the favourite_state column default, so untouched rows read as not favourite.
     */
    int NOT_FAVOURITE = 0;
    int FAVOURITE = 1;
    int LOCALLY_FAVOURITED = 2;
    int LOCALLY_UNFAVOURITED = 3;
}
