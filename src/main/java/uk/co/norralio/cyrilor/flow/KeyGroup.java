package uk.co.norralio.cyrilor.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the group of screens a Flow key belongs to (one of {@link KeyGroups}), read by reflection
 * to take a whole group out of the history.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KeyGroup {
    @KeyGroupIdentity String value();
}
