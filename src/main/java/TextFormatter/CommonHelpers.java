package TextFormatter;

/**
 * Building blocks of the theme value classes' toString and hashCode: string pieces appended in
 * order, and the running 31-multiplier hash folded one field at a time.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        return appendFour(sb, a, b, c, d).append(e);
    }

    public static StringBuilder appendFour(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAndBuild(String a, String b, StringBuilder sb) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
