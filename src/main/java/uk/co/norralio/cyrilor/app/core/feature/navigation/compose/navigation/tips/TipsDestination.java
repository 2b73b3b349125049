/*
 * Defines the typed destination for the tips section. Its one subtype, List, is a serializable
 * singleton whose serializer is built lazily on first request and then reused. Equality, hash and
 * text depend only on the type.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

public abstract class TipsDestination {

    @Serializable
    public static final class List
            extends TipsDestination {
        public static final List INSTANCE = new List();
        /**
         * With PUBLICATION, threads that race may each build a serializer, but only the first
         * stored one is kept, so serializer() returns one shared object. The string is the serial
         * name of the object.
         */
        public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination.List", List.INSTANCE));

        public final KSerializer<List> serializer() {
            return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof List)) {
                return false;
            }
            // Any List is equal to INSTANCE, including one made with the default constructor, and
            // null fails the instanceof test.
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps every List consistent with the type-only equals.
            return -1213543949;
        }

        @Override
        public final String toString() {
            return "List";
        }
    }
}
