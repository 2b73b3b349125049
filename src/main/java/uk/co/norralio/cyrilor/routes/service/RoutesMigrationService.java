package uk.co.norralio.cyrilor.routes.service;

import rx.Observable;

/**
 * Interface for defining the behaviour to perform the migration of the old routes from
 * the provider into the new routesync database
 */
public interface RoutesMigrationService {

    /**
     * Will migrate all routes saved in the database to the new route format
     *
     * @return - Observable that produces the number of routes successfully migrated
     */
    Observable<Integer> migrateRoutes();

    /**
     * Returns the status of the route migration
     *
     * @return - True if the migration was successful false otherwise
     */
    boolean isMigrationSuccessful();

    /**
     * Sets the status of the migration to _true_ if was successful or _false_ if not
     *
     * @param successful - The status of the migration
     */
    void setMigrationSuccessful(boolean successful);
}
