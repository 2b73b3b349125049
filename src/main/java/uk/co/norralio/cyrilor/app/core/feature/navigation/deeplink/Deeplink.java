package uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink;

public abstract class Deeplink {
    /**
     * Set once by the constructor and never changed here. The subclasses' equals methods never
     * look at it.
     */
    public final String uri;

    /**
     * Stores the string as given, with no check for null or format; each leaf's INSTANCE supplies
     * the real value.
     */
    public Deeplink(String string) {
        this.uri = string;
    }

    /**
     * Group for activity links. It adds no state, so it serves only to let callers test for the
     * whole group.
     */
    public abstract static class Activities
            extends Deeplink {
        public Activities(String string) {
            super(string);
        }

        public static final class Record
                extends Activities {
            /**
             * The value to use. The constructor is public, so more Record objects can be made, and
             * since equality is by class, they all equal this one even with a different uri.
             */
            public static final Record INSTANCE = new Record("app://uk.co.norralio.cyrilor/activities/record");

            public Record(String string) {
                super(string);
            }

            /**
             * Identity is checked first as a fast path. After that, any object of this class is
             * equal whatever its uri, and null fails instanceof and gives false.
             */
            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Record)) {
                    return false;
                }
                return true;
            }

            /**
             * A fixed number gives every Record the same hash, which the class-only equals needs.
             */
            @Override
            public final int hashCode() {
                return 643504013;
            }

            /**
             * Returns the simple class name, not the uri, so printed values show which link it is
             * but not its address.
             */
            @Override
            public final String toString() {
                return "Record";
            }
        }
    }

    /**
     * Group for map links, whose paths all begin with /maps.
     */
    public abstract static class Maps
            extends Deeplink {
        public Maps(String string) {
            super(string);
        }

        public static final class Download
                extends Maps {
            /**
             * Each Maps leaf follows the same pattern: INSTANCE holds a fixed URI, and the methods
             * below compare and hash by class alone.
             */
            public static final Download INSTANCE = new Download("app://uk.co.norralio.cyrilor/maps/download");

            public Download(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Download)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -706285158;
            }

            @Override
            public final String toString() {
                return "Download";
            }
        }

        public static final class Layers
                extends Maps {
            public static final Layers INSTANCE = new Layers("app://uk.co.norralio.cyrilor/maps/layers");

            public Layers(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // An object of a sibling leaf such as Download fails here, even though both share
                // the Maps parent.
                if (!(object instanceof Layers)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -2090722604;
            }

            @Override
            public final String toString() {
                return "Layers";
            }
        }

        public static final class LocateMe
                extends Maps {
            /**
             * The path segment uses an underscore, locate_me, while the class name and toString()
             * use LocateMe, so the two differ in form as well as content.
             */
            public static final LocateMe INSTANCE = new LocateMe("app://uk.co.norralio.cyrilor/maps/locate_me");

            public LocateMe(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof LocateMe)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -233065060;
            }

            @Override
            public final String toString() {
                return "LocateMe";
            }
        }

        public static final class Main
                extends Maps {
            /**
             * Its uri is the bare /maps path, which also begins every other Maps uri. A prefix
             * test on this value would match Download, Layers, LocateMe and Options too; only an
             * exact comparison picks out Main.
             */
            public static final Main INSTANCE = new Main("app://uk.co.norralio.cyrilor/maps");

            public Main(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Main)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 529696715;
            }

            @Override
            public final String toString() {
                return "Main";
            }
        }

        public static final class Options
                extends Maps {
            public static final Options INSTANCE = new Options("app://uk.co.norralio.cyrilor/maps/options");

            public Options(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Options)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1595411636;
            }

            @Override
            public final String toString() {
                return "Options";
            }
        }
    }

    /**
     * Group for route links. Find and FindNoParams share the /routes/find path but are separate
     * classes.
     */
    public abstract static class Routes
            extends Deeplink {
        public Routes(String string) {
            super(string);
        }

        public static final class Create
                extends Routes {
            /**
             * A plain path with no query part.
             */
            public static final Create INSTANCE = new Create("app://uk.co.norralio.cyrilor/routes/create");

            public Create(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Create)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -318958661;
            }

            @Override
            public final String toString() {
                return "Create";
            }
        }

        public static final class Find
                extends Routes {
            /**
             * This is a pattern, not a concrete link: after the path come 13 query keys, each set
             * to a brace-wrapped name. For five keys the name differs from the key: lat takes
             * {latSearch}, lon {lonSearch}, zoom {zoomSearch}, activity {activityTypeSearch} and
             * bbox {bboxSearch}. The other eight reuse their key, as in distanceMin={distanceMin}.
             * The brace names, not the query keys, are what appear inside the braces.
             */
            public static final Find INSTANCE = new Find("app://uk.co.norralio.cyrilor/routes/find?lat={latSearch}&lon={lonSearch}&zoom={zoomSearch}&activity={activityTypeSearch}&bbox={bboxSearch}&distanceMin={distanceMin}&distanceMax={distanceMax}&durationMin={durationMin}&durationMax={durationMax}&difficulty={difficulty}&looped={looped}&routeType={routeType}&sort={sort}");

            public Find(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // FindNoParams is another class, so it never equals Find even though the paths
                // match.
                if (!(object instanceof Find)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1305277384;
            }

            @Override
            public final String toString() {
                return "Find";
            }
        }

        public static final class FindNoParams
                extends Routes {
            /**
             * Cutting Find's string at the question mark gives exactly this value, so the two
             * links share everything but the query.
             */
            public static final FindNoParams INSTANCE = new FindNoParams("app://uk.co.norralio.cyrilor/routes/find");

            public FindNoParams(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FindNoParams)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1747020033;
            }

            @Override
            public final String toString() {
                return "FindNoParams";
            }
        }
    }

    /**
     * Group for saved-content links, all under /saved. MyRoutes belongs here, not in the Routes
     * group.
     */
    public abstract static class Saved
            extends Deeplink {
        public Saved(String string) {
            super(string);
        }

        public static final class MyRoutes
                extends Saved {
            /**
             * The class is MyRoutes, but the path segment is just routes, under saved.
             */
            public static final MyRoutes INSTANCE = new MyRoutes("app://uk.co.norralio.cyrilor/saved/routes");

            public MyRoutes(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof MyRoutes)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1941471138;
            }

            @Override
            public final String toString() {
                return "MyRoutes";
            }
        }

        public static final class OfflineMaps
                extends Saved {
            /**
             * The segment is offlinemaps, all lower case and unseparated, while the class name is
             * camel case.
             */
            public static final OfflineMaps INSTANCE = new OfflineMaps("app://uk.co.norralio.cyrilor/saved/offlinemaps");

            public OfflineMaps(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof OfflineMaps)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1816151054;
            }

            @Override
            public final String toString() {
                return "OfflineMaps";
            }
        }

        public static final class PaperMaps
                extends Saved {
            /**
             * Same naming style as OfflineMaps: the segment papermaps joins the two words in lower
             * case.
             */
            public static final PaperMaps INSTANCE = new PaperMaps("app://uk.co.norralio.cyrilor/saved/papermaps");

            public PaperMaps(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PaperMaps)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 615970871;
            }

            @Override
            public final String toString() {
                return "PaperMaps";
            }
        }

        public static final class Pins
                extends Saved {
            /**
             * The plural segment pins matches the class name apart from case.
             */
            public static final Pins INSTANCE = new Pins("app://uk.co.norralio.cyrilor/saved/pins");

            public Pins(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Pins)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1905264394;
            }

            @Override
            public final String toString() {
                return "Pins";
            }
        }

        public static final class Redeem
                extends Saved {
            /**
             * Another link under /saved, with the segment redeem.
             */
            public static final Redeem INSTANCE = new Redeem("app://uk.co.norralio.cyrilor/saved/redeem");

            public Redeem(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Redeem)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1356270632;
            }

            @Override
            public final String toString() {
                return "Redeem";
            }
        }
    }

    /**
     * Group for settings links, whose paths are nested more deeply than those of the other groups.
     */
    public abstract static class Settings
            extends Deeplink {
        public Settings(String string) {
            super(string);
        }

        public static final class StyleRoute
                extends Settings {
            /**
             * Three segments follow the prefix: settings, style and route.
             */
            public static final StyleRoute INSTANCE = new StyleRoute("app://uk.co.norralio.cyrilor/settings/style/route");

            public StyleRoute(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StyleRoute)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 27229470;
            }

            @Override
            public final String toString() {
                return "StyleRoute";
            }
        }

        public static final class UserMetadataSurvey
                extends Settings {
            /**
             * The deepest path here, with four segments after the prefix: settings, user, metadata
             * and survey.
             */
            public static final UserMetadataSurvey INSTANCE = new UserMetadataSurvey("app://uk.co.norralio.cyrilor/settings/user/metadata/survey");

            public UserMetadataSurvey(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof UserMetadataSurvey)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1736575974;
            }

            @Override
            public final String toString() {
                return "UserMetadataSurvey";
            }
        }
    }

    /**
     * The only leaf with no group between it and the base, so an instanceof test against any group
     * class is false for it.
     */
    public static final class SupportLegends
            extends Deeplink {
        public static final SupportLegends INSTANCE = new SupportLegends("app://uk.co.norralio.cyrilor/support/legends");

        public SupportLegends(String string) {
            super(string);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SupportLegends)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -708997348;
        }

        @Override
        public final String toString() {
            return "SupportLegends";
        }
    }

    /**
     * Declares no nested leaves of its own. Its one subclass, SocialWelcome, is nested inside
     * Home.
     */
    public abstract static class UpSell
            extends Deeplink {
        public UpSell(String string) {
            super(string);
        }
    }

    /**
     * Group for home links under /home; PremiumWelcome is its one direct subclass.
     */
    public abstract static class Home
            extends Deeplink {
        public Home(String string) {
            super(string);
        }

        public static final class PremiumWelcome
                extends Home {
            /**
             * Uses the segment premium, which differs from the class name PremiumWelcome.
             */
            public static final PremiumWelcome INSTANCE = new PremiumWelcome("app://uk.co.norralio.cyrilor/home/premium");

            public PremiumWelcome(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PremiumWelcome)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 368980309;
            }

            @Override
            public final String toString() {
                return "PremiumWelcome";
            }
        }

        // Listed under Home but extends UpSell
        public static final class SocialWelcome
                extends UpSell {
            /**
             * A test for Home does not match this link, while tests for UpSell or Deeplink do,
             * even though its uri, /home/welcome, sits under the home path.
             */
            public static final SocialWelcome INSTANCE = new SocialWelcome("app://uk.co.norralio.cyrilor/home/welcome");

            public SocialWelcome(String string) {
                super(string);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SocialWelcome)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 653285803;
            }

            @Override
            public final String toString() {
                return "SocialWelcome";
            }
        }
    }
}
