/*
 * Models rating filter choices as a rating value paired with a string resource id for its label.
 * Three subclasses each expose one preset constant, at 3.5, 4.0 and 4.5, with matching
 * rating_above_* strings. Their constructors are public, so other instances with any value can
 * also be made.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model;

import uk.co.norralio.cyrilor.R;

public abstract class RatingOption {

    /**
     * Stored exactly as given; no range check is made.
     */
    public final double rating;

    public final int labelResId;

    public RatingOption(double rating, int labelResId) {
        this.rating = rating;
        this.labelResId = labelResId;
    }

    public static final class AboveFour extends RatingOption {

        public static final RatingOption.AboveFour ABOVE_FOUR = new RatingOption.AboveFour(4.0, R.string.rating_above_four);

        public AboveFour(double rating, int labelResId) {
            super(rating, labelResId);
        }

    }

    public static final class AboveFourAndHalf extends RatingOption {

        public static final RatingOption.AboveFourAndHalf ABOVE_FOUR_AND_HALF = new RatingOption.AboveFourAndHalf(4.5, R.string.rating_above_four_and_half);

        public AboveFourAndHalf(double rating, int labelResId) {
            super(rating, labelResId);
        }

    }

    public static final class AboveThreeAndHalf extends RatingOption {

        public static final RatingOption.AboveThreeAndHalf ABOVE_THREE_AND_HALF = new RatingOption.AboveThreeAndHalf(3.5, R.string.rating_above_three_and_half);

        public AboveThreeAndHalf(double rating, int labelResId) {
            super(rating, labelResId);
        }

    }

}
