/*
 * Two integer choices, 0 for time and 1 for distance; the annotation is kept only in source.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FilterMode {
    int TIME = 0;
    int DISTANCE = 1;
}
