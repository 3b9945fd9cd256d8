/*
 * Text helpers: indexOfText finds a needle in any CharSequence from a start index, optionally
 * ignoring case. substringAfterLastDot returns what follows the last dot of a string.
 */
package app.text;

import com.google.android.gms.common.internal.AppGlobals;

public abstract class StringUtils extends StringBase {

    public static final int indexOfText(CharSequence $this$indexOf, String string, int startIndex, boolean ignoreCase) {
        // A case-sensitive search in a String goes straight to String.indexOf, so ("banana", "na",
        // 3, false) gives 4. The slower paths below handle only ignoreCase or a non-String
        // receiver.
        if (!ignoreCase && ($this$indexOf instanceof String)) {
            return ((String) $this$indexOf).indexOf(string, startIndex);
        }
        int thisLen = $this$indexOf.length();
        // Negative starts are clamped to 0 for the slower paths.
        if (startIndex < 0) {
            startIndex = 0;
        }
        r8.IntProgression indices = new r8.IntRange(startIndex, Math.min(thisLen, $this$indexOf.length()), 1);
        boolean isString = $this$indexOf instanceof String;
        int i = startIndex;
        int last = indices.e;
        // A String reaches this branch only when ignoreCase is true, so the case-ignoring
        // regionMatches is the one that runs. Each i up to last is tried, and -1 comes back if
        // none matches.
        if (isString) {
            if (i <= last) {
                while (true) {
                    String str = (String) $this$indexOf;
                    int length = string.length();
                    if (!ignoreCase ? string.regionMatches(0, str, i, length) : string.regionMatches(ignoreCase, 0, str, i, length)) {
                        return i;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            return -1;
        }
        if (i <= last) {
            while (true) {
                int length2 = string.length();
                // Other CharSequences are compared char by char, and only where the needle fits
                // before the end. An empty needle matches at the first i.
                if (i >= 0 && string.length() - length2 >= 0 && i <= $this$indexOf.length() - length2) {
                    boolean matches = true;
                    for (int index2 = 0; index2 < length2; index2++) {
                        char c1 = string.charAt(index2);
                        char c2 = $this$indexOf.charAt(i + index2);
                        if (c1 != c2) {
                            if (!ignoreCase) {
                                matches = false;
                                break;
                            }
                            // Characters match if their upper-case forms are equal, or else if the
                            // lower-case forms of those are equal.
                            c1 = Character.toUpperCase(c1);
                            c2 = Character.toUpperCase(c2);
                            if (c1 != c2 && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                                matches = false;
                                break;
                            }
                        }
                    }
                    if (matches) {
                        return i;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return -1;
    }

    public static String substringAfterLastDot(String value) {
        AppGlobals.checkNotNullParameter(value, "<this>");
        AppGlobals.checkNotNullParameter(value, "missingDelimiterValue");
        // Searches backward for character code 46 and returns the input whole if it is absent. A
        // match at index 3 of a 7-char string returns substring(4, 7), and a match at the end
        // returns an empty string.
        int index = value.lastIndexOf(46, value.length() - 1);
        if (index == -1) {
            return value;
        }
        String substring = value.substring(index + 1, value.length());
        AppGlobals.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }
}
