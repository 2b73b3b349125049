package uk.co.norralio.cyrilor.routes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks which type of drafting a user has chosen on the UI
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DraftType {
}
