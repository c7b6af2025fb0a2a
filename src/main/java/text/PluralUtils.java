package text;

/**
 * Picks the Polish plural form for a count from a string array of three forms (one, few, many),
 * each holding a %d for the count, and fills the count in.
 */
public final class PluralUtils {

    private PluralUtils() {
    }

    public static String selectPlural(String[] forms, int count) {
        int lastTwo = Math.abs(count) % 100;
        int last = lastTwo % 10;
        int index;
        if (count == 1) {
            index = 0;
        } else if (last >= 2 && last <= 4 && (lastTwo < 12 || lastTwo > 14)) {
            index = 1;
        } else {
            index = 2;
        }
        return String.format(forms[index], count);
    }
}
