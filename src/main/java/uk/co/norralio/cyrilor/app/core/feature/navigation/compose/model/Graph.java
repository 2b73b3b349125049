/*
 * Defines navigation destinations as singleton objects that all implement Graph, some directly and
 * some through the abstract groups Onboarding, Activity and Route. Each destination keeps a static
 * INSTANCE and a serializerDelegate that lazily builds a kotlinx ObjectSerializer bound to that
 * INSTANCE and to the type's dotted full name, and serializer() resolves that delegate. toString
 * gives the simple name, hashCode returns a per-type constant, and equals accepts any instance of
 * the same concrete class. Because the serializer is tied to INSTANCE, decoding a destination
 * gives back that shared object, and the type-based equals keeps any other instance
 * interchangeable with it.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Declares no methods, so it acts purely as the shared supertype that every destination below
 * implements, either directly or through a group.
 */
public interface Graph {

    /**
     * Has an implicit public constructor, so instances besides INSTANCE can exist; equals and
     * hashCode below make them all interchangeable.
     */
    @Serializable
    final class Maps implements Graph {

        /**
         * PUBLICATION mode lets concurrent first calls each run the lambda, but only the first
         * stored serializer is kept and returned to all of them.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Maps", Maps.INSTANCE));

        /**
         * Declared after the delegate; that order works only because the lambda reads INSTANCE on
         * first use, once class initialization has set it, and an eager build at that point would
         * capture null.
         */
        public static final Maps INSTANCE = new Maps();

        /**
         * Raw casts are needed because the delegate is stored as Object; the result is the same
         * cached serializer on every call.
         */
        public final KSerializer<Maps> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Maps";
        }

        @Override
        public int hashCode() {
            // A constant suffices because the class has no fields, and it agrees with equals,
            // which treats every Maps as equal.
            return -1623207907;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits; otherwise null or any other destination gives false and any
            // Maps instance gives true.
            if (this != other) {
                return !(other instanceof Maps) ? false : true;
            }
            return true;
        }
    }

    /**
     * Same pattern as Maps, differing only in class, serial name, toString text and hash constant.
     */
    @Serializable
    final class Home implements Graph {

        /**
         * Each destination's serializer carries its own serial name (the class's full name).
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Home", Home.INSTANCE));

        /**
         * The object the serializer above encodes and hands back on decode, so decoded values
         * equal this one.
         */
        public static final Home INSTANCE = new Home();

        public final KSerializer<Home> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            // Simple name only; it never mentions Graph or the package.
            return "Home";
        }

        @Override
        public int hashCode() {
            return -1623343515;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Any Home counts as equal, which also covers a second instance built through the
                // implicit constructor.
                return !(other instanceof Home) ? false : true;
            }
            return true;
        }
    }

    /**
     * Abstract grouping with no members of its own; an instanceof Onboarding check covers any of
     * its nested destinations, and it cannot be instantiated by itself.
     */
    abstract class Onboarding implements Graph {

        /**
         * Nested destinations write their serial names with dots at each level, unlike
         * Class.getName, which would separate nested types with $.
         */
        @Serializable
        public static final class ResetPassword extends Onboarding {

            /**
             * The serial name must stay distinct from the other destinations' in this file.
             */
            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.ResetPassword", Onboarding.ResetPassword.INSTANCE));

            public static final ResetPassword INSTANCE = new ResetPassword();

            public final KSerializer<ResetPassword> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                // Omits the Onboarding prefix, so toString alone does not reveal the group this
                // destination belongs to.
                return "ResetPassword";
            }

            @Override
            public int hashCode() {
                return 2117311709;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // Being an Onboarding is not enough: Main or UserMetadata fail this check even
                    // though they share the supertype.
                    return !(other instanceof ResetPassword) ? false : true;
                }
                return true;
            }
        }

        /**
         * Another onboarding destination built on the same singleton pattern; only its name
         * strings and hash constant differ from ResetPassword.
         */
        @Serializable
        public static final class Main extends Onboarding {

            /**
             * The serial name is a literal, so renaming or moving this class leaves encoded values
             * unchanged unless this string is edited too.
             */
            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.Main", Onboarding.Main.INSTANCE));

            public static final Main INSTANCE = new Main();

            public final KSerializer<Main> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                return "Main";
            }

            @Override
            public int hashCode() {
                // Fixed hash, distinct from every other destination's constant in this interface.
                return 297221254;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // A ResetPassword passed here returns false, since instanceof checks the
                    // concrete class, not the shared group.
                    return !(other instanceof Main) ? false : true;
                }
                return true;
            }
        }

        /**
         * Onboarding destination with the same members as its siblings; only the names and the
         * hash constant differ.
         */
        @Serializable
        public static final class UserMetadata extends Onboarding {

            /**
             * Lazily built, so the ObjectSerializer is created on the first serializer() call
             * rather than during class loading.
             */
            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.UserMetadata", Onboarding.UserMetadata.INSTANCE));

            public static final UserMetadata INSTANCE = new UserMetadata();

            /**
             * Each call goes through Lazy.getValue, which after the first call returns the stored
             * serializer without running the lambda again.
             */
            public final KSerializer<UserMetadata> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                return "UserMetadata";
            }

            @Override
            public int hashCode() {
                return 790817255;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // Null fails instanceof, so equals(null) returns false as Object's contract
                    // requires.
                    return !(other instanceof UserMetadata) ? false : true;
                }
                return true;
            }
        }
    }

    /**
     * Abstract grouping with no members; it lets code test for this group with one instanceof.
     */
    abstract class Activity implements Graph {

        /**
         * Concrete destination inside the Activity group, following the same singleton pattern.
         */
        @Serializable
        public static final class SingleActivity extends Activity {

            /**
             * The serial name spells the path Graph.Activity.SingleActivity with dots, matching
             * the nesting in source.
             */
            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Activity.SingleActivity", Activity.SingleActivity.INSTANCE));

            public static final SingleActivity INSTANCE = new SingleActivity();

            public final KSerializer<SingleActivity> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                // Returns SingleActivity without the enclosing Activity name.
                return "SingleActivity";
            }

            @Override
            public int hashCode() {
                // A constant fits because the type carries no state for equals to compare.
                return 1736732944;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    return !(other instanceof SingleActivity) ? false : true;
                }
                return true;
            }
        }
    }

    /**
     * Abstract grouping for route destinations, adding nothing beyond the Graph supertype.
     */
    abstract class Route implements Graph {

        /**
         * Route destination built like the others; its serial name carries the Route segment.
         */
        @Serializable
        public static final class SingleRoute extends Route {

            /**
             * These serial names stay distinct from the other destinations' here.
             */
            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Route.SingleRoute", Route.SingleRoute.INSTANCE));

            /**
             * The lazy lambda above reads this field only when serializer() first runs, so its
             * later declaration does not leave the serializer holding null.
             */
            public static final SingleRoute INSTANCE = new SingleRoute();

            /**
             * Forces the delegate on the first call; concurrent first calls may each build a
             * serializer, but all get the published one.
             */
            public final KSerializer<SingleRoute> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                return "SingleRoute";
            }

            @Override
            public int hashCode() {
                // The hash constant stays equal across all SingleRoute instances, as equals
                // demands.
                return 748287702;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // Identity match and type match both give true, so the two branches agree for
                    // INSTANCE itself.
                    return !(other instanceof SingleRoute) ? false : true;
                }
                return true;
            }
        }

        /**
         * Second Route destination; SingleRoute and Routes differ in every name string, so their
         * serial names stay apart.
         */
        @Serializable
        public static final class Routes extends Route {

            public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Route.Routes", Route.Routes.INSTANCE));

            public static final Routes INSTANCE = new Routes();

            public final KSerializer<Routes> serializer() {
                return (KSerializer) ((Lazy) serializerDelegate).getValue();
            }

            @Override
            public String toString() {
                // The text differs from SingleRoute's, so the two remain distinguishable in string
                // form.
                return "Routes";
            }

            @Override
            public int hashCode() {
                return 173270581;
            }

            @Override
            public boolean equals(Object other) {
                // A SingleRoute is not equal to Routes here, although both are Route instances.
                if (this != other) {
                    return !(other instanceof Routes) ? false : true;
                }
                return true;
            }
        }
    }

    /**
     * Serializable singleton destination, with an object serializer like the others.
     */
    @Serializable
    final class Tracking implements Graph {

        /**
         * The serializer is built on first use, like the others.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Tracking", Tracking.INSTANCE));

        /**
         * Set during class initialization and bound by the serializer above as its single value.
         */
        public static final Tracking INSTANCE = new Tracking();

        /**
         * Returns the shared KSerializer; callers get one object across calls once the lazy is
         * resolved.
         */
        public final KSerializer<Tracking> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Tracking";
        }

        @Override
        public int hashCode() {
            // Constant hash; together with type-based equals it lets Tracking act as a stable map
            // or set key.
            return -1667582659;
        }

        @Override
        public boolean equals(Object other) {
            // Accepts any Tracking, including copies from the implicit constructor, and rejects
            // every other destination.
            if (this != other) {
                return !(other instanceof Tracking) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer.
     */
    @Serializable
    final class UserPhotos implements Graph {

        /**
         * The serial name ends in UserPhotos, separate from the Photos destination's, so the two
         * encode differently.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.UserPhotos", UserPhotos.INSTANCE));

        public static final UserPhotos INSTANCE = new UserPhotos();

        public final KSerializer<UserPhotos> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "UserPhotos";
        }

        @Override
        public int hashCode() {
            // This constant is distinct from Photos' hash, though only equals decides equality.
            return -198039246;
        }

        @Override
        public boolean equals(Object other) {
            // A Photos instance returns false here despite the similar name, since the check is on
            // the concrete class.
            if (this != other) {
                return !(other instanceof UserPhotos) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer. Its serial name must not be reused by
     * another type.
     */
    @Serializable
    final class Settings implements Graph {

        /**
         * Duplicate builds under a concurrent first call are discarded; only one serializer is
         * ever returned.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Settings", Settings.INSTANCE));

        public static final Settings INSTANCE = new Settings();

        /**
         * Casts the lazily resolved Object to KSerializer; the cast is unchecked against the
         * Settings type argument.
         */
        public final KSerializer<Settings> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Settings";
        }

        @Override
        public int hashCode() {
            // The hash constant agrees with equals for every Settings instance.
            return -1503440215;
        }

        @Override
        public boolean equals(Object other) {
            // Identity first, then an instanceof test that also rejects null.
            if (this != other) {
                return !(other instanceof Settings) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer.
     */
    @Serializable
    final class Offline implements Graph {

        /**
         * Like every delegate here, it names the type with dots and passes INSTANCE, so decoding
         * yields this object.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Offline", Offline.INSTANCE));

        /**
         * Static final and assigned once during class initialization, so every reference to
         * Offline.INSTANCE sees the same object.
         */
        public static final Offline INSTANCE = new Offline();

        public final KSerializer<Offline> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            // Simple name text, independent of the serial name above.
            return "Offline";
        }

        @Override
        public int hashCode() {
            // The hash is fixed rather than derived from fields, since there are none.
            return 1958842013;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return !(other instanceof Offline) ? false : true;
            }
            return true;
        }
    }

    /**
     * Top-level destination with the same structure as the others, implementing Graph directly
     * rather than through a group.
     */
    @Serializable
    final class Report implements Graph {

        /**
         * The serial name has no group segment, because Report is nested directly in Graph.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Report", Report.INSTANCE));

        public static final Report INSTANCE = new Report();

        public final KSerializer<Report> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Report";
        }

        @Override
        public int hashCode() {
            // Constant hash consistent with the type-based equals below.
            return -682830534;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Returns true for any Report and false for null, other destinations or unrelated
                // objects.
                return !(other instanceof Report) ? false : true;
            }
            return true;
        }
    }

    /**
     * Top-level destination kept apart from UserPhotos by class, serial name and hash.
     */
    @Serializable
    final class Photos implements Graph {

        /**
         * Ends in Graph.Photos, so it cannot clash with Graph.UserPhotos in encoded output.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Photos", Photos.INSTANCE));

        public static final Photos INSTANCE = new Photos();

        /**
         * Resolves the lazy delegate; its value is shared for the life of the class.
         */
        public final KSerializer<Photos> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Photos";
        }

        @Override
        public int hashCode() {
            return -737343353;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // A type test, not a name comparison, decides equality here.
                return !(other instanceof Photos) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer.
     */
    @Serializable
    final class Support implements Graph {

        /**
         * Passes Support.INSTANCE, which is non-null by the time this lambda first runs.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Support", Support.INSTANCE));

        public static final Support INSTANCE = new Support();

        /**
         * Same lazy lookup as the other destinations; the first call pays the construction cost.
         */
        public final KSerializer<Support> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Support";
        }

        @Override
        public int hashCode() {
            // The fixed value keeps hashing stable across processes, unlike an identity hash.
            return 1652686985;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The type check makes a separately constructed Support equal to INSTANCE.
                return !(other instanceof Support) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer.
     */
    @Serializable
    final class Tips implements Graph {

        /**
         * Lazy delegate with a fixed string, built only when serializer() is first called.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Tips", Tips.INSTANCE));

        /**
         * Created eagerly at class load, before any serializer call can read it.
         */
        public static final Tips INSTANCE = new Tips();

        public final KSerializer<Tips> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            // Plain simple name, the same form as every other destination's toString.
            return "Tips";
        }

        @Override
        public int hashCode() {
            return -1622991682;
        }

        @Override
        public boolean equals(Object other) {
            // Rejects other Graph members as well as null.
            if (this != other) {
                return !(other instanceof Tips) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer.
     */
    @Serializable
    final class Saved implements Graph {

        /**
         * The serializer for Saved binds its full dotted name to Saved.INSTANCE.
         */
        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Saved", Saved.INSTANCE));

        public static final Saved INSTANCE = new Saved();

        /**
         * Returns the same cached serializer object on every call after the first.
         */
        public final KSerializer<Saved> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Saved";
        }

        @Override
        public int hashCode() {
            // A constant, like every destination's, so equal Saved instances share a hash.
            return 1225708993;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Any Saved counts as equal, so code may compare by equals instead of by
                // reference.
                return !(other instanceof Saved) ? false : true;
            }
            return true;
        }
    }

    /**
     * Singleton destination with an object serializer. Its serial name is distinct from every
     * other type's.
     */
    @Serializable
    final class Profile implements Graph {

        public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Profile", Profile.INSTANCE));

        /**
         * Single shared Profile, set once during static initialization and, being final, never
         * reassigned.
         */
        public static final Profile INSTANCE = new Profile();

        /**
         * The first call resolves the lazy delegate, after which the stored serializer is returned
         * without rebuilding.
         */
        public final KSerializer<Profile> serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }

        @Override
        public String toString() {
            return "Profile";
        }

        @Override
        public int hashCode() {
            // The hash is fixed for all Profile instances, in step with equals.
            return -1096938909;
        }

        @Override
        public boolean equals(Object other) {
            // Reference equality comes first; a distinct Profile still passes through the
            // instanceof test.
            if (this != other) {
                return !(other instanceof Profile) ? false : true;
            }
            return true;
        }
    }
}
