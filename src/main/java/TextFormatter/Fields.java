package TextFormatter;

/**
 * A data class's toString piece: the field's value appended to the builder that holds the text
 * before it, then the text after it.
 */
public final class Fields {
    private Fields() {
    }

    public static String appendField(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
