/*
 * Two serializable singleton navigation targets, Survey and UserMetadata, each used through its
 * INSTANCE. Each subtype compares equal by type alone and returns a kotlinx serializer that a
 * shared lazy holder builds once, on first request.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingLazyValueSupplier;

public abstract class UserMetadataDestination {
    @Serializable
    public static final class Survey extends UserMetadataDestination {

        public static final Survey INSTANCE = new Survey();

        /**
         * In PUBLICATION mode, callers that arrive together on first use may each run the
         * supplier, but all of them get the single value that was published first.
         */
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new OnboardingLazyValueSupplier(2));

        @Override
        public boolean equals(Object obj) {
            // Equality rests on the type, not on identity, so any other Survey object still equals
            // INSTANCE, and the constant hashCode stays consistent with that.
            return this == obj || (obj instanceof Survey);
        }

        @Override
        public int hashCode() {
            return 1550414830;
        }

        @Override
        public String toString() {
            return "Survey";
        }

        public final KSerializer<Survey> serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }

    @Serializable
    public static final class UserMetadata extends UserMetadataDestination {

        public static final UserMetadata INSTANCE = new UserMetadata();

        /**
         * Same pattern as Survey: a lazily built serializer, type-only equality and a constant
         * hash.
         */
        public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new OnboardingLazyValueSupplier(3));

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof UserMetadata);
        }

        @Override
        public int hashCode() {
            return 1568595374;
        }

        @Override
        public String toString() {
            return "UserMetadata";
        }

        public final KSerializer<UserMetadata> serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
