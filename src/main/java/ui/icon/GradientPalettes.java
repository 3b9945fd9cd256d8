/*
 * Holds two static tables of two-stop gradients, filled once when the class initialises. Each
 * entry is a String[2] of six-digit hex colours without a leading '#'. gradientPairs is a growable
 * raw ArrayList and presetGradients is a fixed-size list from Arrays.asList. Both hold 45 entries,
 * so a position valid in one is valid in the other. Both are raw types, so readers must cast each
 * element to String[].
 */
package ui.icon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only static members are declared here, and being abstract, the class cannot be instantiated
 * directly.
 */
public abstract class GradientPalettes {
    /**
     * Public and mutable: any caller can add, remove or edit pairs, and each change is seen by
     * every user of the class.
     */
    public static final ArrayList gradientPairs = new ArrayList();

    /**
     * Assigned after gradientPairs is filled. Arrays.asList gives a fixed-size view, so set works
     * but add or remove throws UnsupportedOperationException; the inner arrays stay editable.
     */
    public static final List presetGradients;

    static {
        // Each pair lists the first stop, then the second. Prefix '#' before passing either to
        // Color.parseColor, as the status bar code does with its hex fields.
        gradientPairs.add(new String[]{"FF7E5F", "FD267D"});
        gradientPairs.add(new String[]{"3357FF", "C70039"});

        gradientPairs.add(new String[]{"4CAF50", "FF9800"});
        gradientPairs.add(new String[]{"FFC107", "FF5722"});

        gradientPairs.add(new String[]{"8E44AD", "3498DB"});
        gradientPairs.add(new String[]{"E91E63", "9C27B0"});

        gradientPairs.add(new String[]{"00BCD4", "4CAF50"});
        gradientPairs.add(new String[]{"FF5722", "795548"});

        gradientPairs.add(new String[]{"2196F3", "3F51B5"});
        gradientPairs.add(new String[]{"FFEB3B", "FF9800"});

        gradientPairs.add(new String[]{"673AB7", "512DA8"});
        gradientPairs.add(new String[]{"009688", "3F51B5"});

        gradientPairs.add(new String[]{"FF5252", "FF4081"});
        gradientPairs.add(new String[]{"03A9F4", "00BCD4"});

        gradientPairs.add(new String[]{"607D8B", "455A64"});
        gradientPairs.add(new String[]{"FFA726", "FF6F00"});

        gradientPairs.add(new String[]{"9C27B0", "673AB7"});
        gradientPairs.add(new String[]{"76FF03", "64DD17"});

        gradientPairs.add(new String[]{"D500F9", "651FFF"});
        gradientPairs.add(new String[]{"FF1744", "D50000"});

        gradientPairs.add(new String[]{"F44336", "E91E63"});
        gradientPairs.add(new String[]{"4DD0E1", "1DE9B6"});

        gradientPairs.add(new String[]{"7B1FA2", "512DA8"});
        gradientPairs.add(new String[]{"388E3C", "4CAF50"});

        gradientPairs.add(new String[]{"FF9800", "F57C00"});
        gradientPairs.add(new String[]{"C2185B", "AD1457"});

        gradientPairs.add(new String[]{"00ACC1", "00838F"});
        gradientPairs.add(new String[]{"3F51B5", "303F9F"});

        gradientPairs.add(new String[]{"FDD835", "FBC02D"});
        gradientPairs.add(new String[]{"9E9D24", "827717"});

        gradientPairs.add(new String[]{"673AB7", "5E35B1"});
        gradientPairs.add(new String[]{"1E88E5", "1976D2"});

        gradientPairs.add(new String[]{"B71C1C", "D32F2F"});
        gradientPairs.add(new String[]{"C6FF00", "AEEA00"});

        gradientPairs.add(new String[]{"2962FF", "0039CB"});
        gradientPairs.add(new String[]{"00E5FF", "00B8D4"});

        gradientPairs.add(new String[]{"6200EA", "3700B3"});
        gradientPairs.add(new String[]{"FF6D00", "DD2C00"});

        gradientPairs.add(new String[]{"AEEA00", "76FF03"});
        gradientPairs.add(new String[]{"F50057", "C51162"});

        gradientPairs.add(new String[]{"69F0AE", "00E676"});
        // The same pair appears earlier in this list. Entries are kept by position, so removing
        // either one shifts every later index.
        gradientPairs.add(new String[]{"AEEA00", "76FF03"});

        gradientPairs.add(new String[]{"B2FF59", "76FF03"});
        gradientPairs.add(new String[]{"2E2E2E", "121212"});

        // Forty-fifth and last entry, matching presetGradients' length.
        gradientPairs.add(new String[]{"FFFFFF", "F2F2F2"});
        // Built in one expression from varargs String arrays, so each element is a String[] even
        // though the field is declared raw.
        presetGradients = Arrays.asList(
                new String[]{"FF4500", "FF007F"},
                new String[]{"003CFF", "FF004D"},
                new String[]{"00FF00", "FF6F00"},
                new String[]{"FFC400", "FF0000"},
                new String[]{"A700FF", "00CFFF"},
                new String[]{"FF00FF", "B000FF"},
                new String[]{"00FFFF", "00FF00"},
                new String[]{"FF5700", "A0522D"},
                new String[]{"007BFF", "6200EA"},
                new String[]{"FFDD00", "FF5500"},
                new String[]{"9D00FF", "7300FF"},
                new String[]{"00FFB3", "304FFE"},
                new String[]{"FF0033", "FF0066"},
                new String[]{"0099FF", "00FFFF"},
                new String[]{"90A4AE", "607D8B"},
                new String[]{"FF8A00", "FF4500"},
                new String[]{"D500FF", "AA00FF"},
                new String[]{"AFFF00", "00FF00"},
                new String[]{"FF00FF", "9D00FF"},
                new String[]{"FF0033", "FF0000"},
                new String[]{"FF0023", "FF005D"},
                new String[]{"00FFF5", "00FFB3"},
                new String[]{"7D00FF", "5200FF"},
                new String[]{"00FF00", "33FF00"},
                new String[]{"FF8800", "FF2200"},
                new String[]{"FF0077", "FF00BB"},
                new String[]{"00FFD4", "00CCFF"},
                new String[]{"5468FF", "304FFE"},
                new String[]{"FFD700", "FF9900"},
                new String[]{"CCFF00", "99FF00"},
                new String[]{"9B59FF", "7300FF"},
                new String[]{"007BFF", "0056FF"},
                new String[]{"FF0011", "FF0044"},
                new String[]{"D4FF00", "A8FF00"},
                new String[]{"008CFF", "006DFF"},
                new String[]{"1BFFFF", "00EFFF"},
                new String[]{"9000FF", "6100FF"},
                new String[]{"FF7700", "FF1100"},
                new String[]{"BFFF00", "77FF00"},
                new String[]{"FF0099", "FF0066"},
                new String[]{"33FF33", "00FF22"},
                new String[]{"CAFF00", "88FF00"},
                new String[]{"B2FF59", "76FF03"},
                new String[]{"454545", "2A2A2A"},
                new String[]{"FFFFFF", "DADADA"}
        );
    }
}
