package uk.co.norralio.cyrilor.util;

import java.util.regex.Pattern;

/**
 * String validation methods
 */
public final class StringValidator {

    private StringValidator() {
    }

    /**
     * The greedy first group may itself contain '@'. Only the text after the last '@' must be
     * non-empty and free of '@'. No dot is required, so "a@b" matches.
     */
    private static final Pattern EMAIL_ADDRESS = Pattern.compile("^(.+)@([^@]+)");

    /**
     * Is the String null or empty
     *
     * @param input String to check
     * @return true if null/empty else false
     */
    public static boolean isNullOrEmpty(String input) {
        return input == null || input.isEmpty();
    }

    /**
     * Is the String null or whitespace
     *
     * @param input String to check
     * @return true if null or whitespace else false
     */
    public static boolean isNullOrWhitespace(String input) {
        return isNullOrEmpty(input) || input.trim().isEmpty();
    }

    /**
     * Is the String at least x length
     *
     * @param input String to check
     * @return true if at least x length else false
     */
    public static boolean isAtLeastChars(String input, int length) {
        // Null or empty input gives false even when length is 0 or negative.
        return !isNullOrEmpty(input) && input.length() >= length;
    }

    /**
     * Is the String an email address
     *
     * @param input String to check
     * @return true if correct format else false
     */
    public static boolean isEmailAddress(String input) {
        return !isNullOrEmpty(input) && EMAIL_ADDRESS.matcher(input).matches();
    }

    /**
     * Is the String one of the options
     *
     * @param input     String to check
     * @param ellipsise List of options
     * @return true if input equals one of the options else false
     */
    public static boolean isOneOf(String input, String... ellipsise) {

        // A null element in the array throws NullPointerException at equals. A null input never
        // matches, and an empty array gives false.
        if (ellipsise == null) {
            throw new IllegalArgumentException("input array cannot be null");
        }

        for (String option : ellipsise) {
            if (option.equals(input)) {
                return true;
            }
        }
        return false;
    }
}
