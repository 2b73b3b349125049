/*
 * Returns route-model serializers on demand through Function0, choosing by the int given to the
 * constructor. Kinds 0 to 4 add more ActivityFilter subtypes, 5 to 13 cover
 * ActivityLengthFilterParams and its subtypes, 14 to 19 Difficulty, 20 and 21 RouteCategory and
 * RouteType, 22 to 27 the six SearchFilter child serializers, and 28 and above SortOption. Nothing
 * is cached; every invoke calls the factory again.
 */
package app.route.filters;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.model.route.ActivityFilter;
import uk.co.norralio.model.route.ActivityLengthFilterParams;
import uk.co.norralio.model.route.Difficulty;
import uk.co.norralio.model.route.RouteCategory;
import uk.co.norralio.model.route.RouteType;
import uk.co.norralio.model.route.SearchFilter;
import uk.co.norralio.model.route.SortOption;

public final class ActivityFilterSupplier implements Function0 {

    /**
     * Set once in the constructor, so each instance is tied to one serializer for its whole life.
     */
    public final int kind;

    public ActivityFilterSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A kind maps to exactly one serializer; renumbering cases changes what any existing
        // instance returns.
        switch (this.kind) {
            case 0:
                return ActivityFilter.HorseRiding.createSerializer();
            case 1:
                return ActivityFilter.OffRoadCycling.createSerializer();
            case 2:
                return ActivityFilter.OnRoadCycling.createSerializer();
            case 3:
                return ActivityFilter.Paddling.createSerializer();
            case 4:
                return ActivityFilter.Running.createSerializer();
            case 5:
                return ActivityLengthFilterParams.createSerializer();
            case 6:
                return ActivityLengthFilterParams.CyclingOffRoadFilterParams.createSerializer();
            case 7:
                return ActivityLengthFilterParams.CyclingOnRoadFilterParams.createSerializer();
            case 8:
                return ActivityLengthFilterParams.NotSetFilterParams.createSerializer();
            case 9:
                return ActivityLengthFilterParams.OnFootRunningFilterParams.createSerializer();
            case 10:
                return ActivityLengthFilterParams.OnFootWalkingFilterParams.createSerializer();
            case 11:
                return ActivityLengthFilterParams.OtherFilterParams.createSerializer();
            case 12:
                return ActivityLengthFilterParams.OtherHorseRideFilterParams.createSerializer();
            case 13:
                return ActivityLengthFilterParams.OtherPaddlingFilterParams.createSerializer();
            case 14:
                return Difficulty.createSerializer();
            case 15:
                return Difficulty.Difficult.createSerializer();
            case 16:
                return Difficulty.Easy.createSerializer();
            case 17:
                return Difficulty.Moderate.createSerializer();
            case 18:
                return Difficulty.Severe.createSerializer();
            case 19:
                return Difficulty.Unknown.createSerializer();
            case 20:
                return RouteCategory.createSerializer();
            case 21:
                return RouteType.createSerializer();
            case 22:
                // The six SearchFilter child serializers come from six separate factories,
                // numbered in the same first-to-sixth order as kinds 22 to 27.
                return SearchFilter.createFirstChildSerializer();
            case 23:
                return SearchFilter.createSecondChildSerializer();
            case 24:
                return SearchFilter.createThirdChildSerializer();
            case 25:
                return SearchFilter.createFourthChildSerializer();
            case 26:
                return SearchFilter.createFifthChildSerializer();
            case 27:
                return SearchFilter.createSixthChildSerializer();
            case 28:
                // Kind 28 is the SortOption base; its subtypes follow in the default branch here
                // and in DefaultValueSupplier kinds 0 to 4.
                return SortOption.createSerializer();
            default:
                // Every kind above 28 and every negative kind end up here and get the AscentAsc
                // serializer rather than an error.
                return SortOption.AscentAsc.createSerializer();
        }
    }
}
