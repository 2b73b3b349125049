package uk.co.norralio.cyrilor.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies the layout resource associated with a view class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    /**
     * The layout resource id. RUNTIME retention keeps it readable by reflection on the annotated
     * class.
     */
    int value();
}
