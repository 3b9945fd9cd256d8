/*
 * Holds fixed lists of theme entries and turns one entry at a time into a View. Each constructor
 * stores a variant number, passes literal arguments to the inherited addTheme, then sets the
 * inherited radius, selected, scale and dark fields. Which list gets built depends on two things:
 * the overload chosen by the static type of the second argument, and the variant value. createView
 * later switches on variant alone to wrap themes.get(position) in an IndicatorView or a
 * RoundedTileView, passing Launcher.instance and a per-case int code. A constructor must therefore
 * finish before createView runs, and Launcher.instance must already be set when views are made.
 */
package app.config;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Final subclass of ThemeCatalogBase whose state is set entirely in its constructors; the only
 * method it adds is createView, which reads variant and the inherited themes collection. Every
 * addTheme call here passes four things: a first array of two or three strings, a one-element
 * array holding a single string pair, an int, and one more string. Any new entry should keep that
 * shape.
 */
public final class PaletteAdapter extends ThemeCatalogBase {
    /**
     * Chooses the createView branch for every view this instance makes. Being final, it is
     * assigned exactly once in each constructor, always before any addTheme call. The same number
     * also drives each constructor's own switch, but the two switches do not line up one to one: a
     * variant value can build different lists depending on the overload while always producing the
     * same view class and code.
     */
    public final int variant;

    /**
     * Builds a fixed catalog with variant 3, so every instance made this way has the same 36
     * entries and the same radius, selected, scale and dark values.
     */
    public PaletteAdapter() {
        // createView maps 3 to an IndicatorView with code 5. new PaletteAdapter(3) reaches the
        // same view, yet it falls to the one-int default list of 61 entries instead of the 36
        // built here, so the variant alone does not decide the entries.
        this.variant = 3;
        // First block of 16 entries. Each starts with 000000 and repeats one string in its second
        // and third slots, and all share the FF1493/00FFFF pair, the int 10 and the trailing
        // 80000000. Only that repeated string changes from line to line.
        this.addTheme(new String[]{"000000", "FFFFFF", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "FF3380", "FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        this.addTheme(new String[]{"000000", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "80000000");
        // Second block of 16 mirrors the first with FFFFFF leading instead of 000000. Its first
        // line repeats 000000 where the first block repeated FFFFFF; the other 15 repeat the same
        // strings in the same order. The int becomes 12 and the last argument BFFFFFFF.
        this.addTheme(new String[]{"FFFFFF", "000000", "000000"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "FF3380", "FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        this.addTheme(new String[]{"FFFFFF", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "BFFFFFFF");
        // Four closing entries break the pattern. They have three distinct strings in the first
        // array, the 00000000/ff0000 pair instead of FF1493/00FFFF, and int 12. Their last
        // argument is 80 followed by the entry's own first string (80 plus 1ba49d gives 801ba49d).
        // With the 32 lines above, this makes 36 entries.
        this.addTheme(new String[]{"1ba49d", "FFFFFF", "000000"}, new String[][]{{"00000000", "ff0000"}}, 12, "801ba49d");
        this.addTheme(new String[]{"2bb5f3", "FFFFFF", "000000"}, new String[][]{{"00000000", "ff0000"}}, 12, "802bb5f3");
        this.addTheme(new String[]{"739ADD", "000000", "000000"}, new String[][]{{"00000000", "ff0000"}}, 12, "80739ADD");
        this.addTheme(new String[]{"08a905", "FFFFFF", "000000"}, new String[][]{{"00000000", "ff0000"}}, 12, "8008a905");
        // As in every constructor branch here, the four field assignments come after all addTheme
        // calls. No two of the 29 branches in this class assign the same radius; the values run
        // between 0 and 35, with 15 used only by this constructor.
        this.radius = 15;
        this.selected = 0;
        this.scale = 0.5F;
        this.dark = true;
    }

    /**
     * Builds one of three lists, chosen by variant alone. Java picks this overload for a primitive
     * int or a type that widens to int, such as char or short. An Integer object instead matches
     * PaletteAdapter(Object) first, because overload resolution tries subtyping before unboxing,
     * and that constructor stores variant 23 whatever the Integer holds.
     */
    public PaletteAdapter(int variant) {
        this.variant = variant;
        // Every value other than 1 and 2, including 0 and 3, falls to the 61-entry default. The
        // view still comes from createView's own switch on the stored number: for example 0 gives
        // an IndicatorView with code 0, while 4 gives one with code 6 over the same entries.
        switch (variant) {
            case 1:
                // Variant 1 holds a single entry, with three different first-array strings, int 10
                // and BF000000. createView case 1 wraps it in a RoundedTileView with code 1, the
                // only branch that uses that code.
                this.addTheme(new String[]{"000000", "FFFFFF", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "BF000000");
                this.radius = 12;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 2:
                // Variant 2 holds two entries with two-string first arrays that differ only in
                // their second string (FAF9F6, then 000000). createView case 2 gives an
                // IndicatorView with code 3.
                this.addTheme(new String[]{"A929B2", "FAF9F6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "696969");
                this.addTheme(new String[]{"A929B2", "000000"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "696969");
                this.radius = 13;
                this.selected = 0;
                this.scale = 0.35F;
                this.dark = true;
                break;
            default:
                // Default list, first block of 21. Each entry pairs a leading string with FFFFFF,
                // shares the FF7E5F/FD267D pair and int 0, and ends with BF followed by its own
                // leading string (FF5733 gives BFFF5733).
                this.addTheme(new String[]{"FF5733", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF5733");
                this.addTheme(new String[]{"FFC300", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFFC300");
                this.addTheme(new String[]{"A2E64B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFA2E64B");
                this.addTheme(new String[]{"32CD32", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF32CD32");
                this.addTheme(new String[]{"33FFF0", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF33FFF0");
                this.addTheme(new String[]{"339BFF", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF339BFF");
                this.addTheme(new String[]{"5733FF", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF5733FF");
                this.addTheme(new String[]{"FF33C4", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF33C4");
                this.addTheme(new String[]{"FF3380", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF3380");
                this.addTheme(new String[]{"F39C12", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFF39C12");
                this.addTheme(new String[]{"E74C3C", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFE74C3C");
                this.addTheme(new String[]{"8E44AD", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF8E44AD");
                this.addTheme(new String[]{"3498DB", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF3498DB");
                this.addTheme(new String[]{"1ABC9C", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF1ABC9C");
                this.addTheme(new String[]{"27AE60", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF27AE60");
                this.addTheme(new String[]{"E67E22", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFE67E22");
                this.addTheme(new String[]{"C0392B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFC0392B");
                this.addTheme(new String[]{"16A085", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF16A085");
                this.addTheme(new String[]{"2980B9", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF2980B9");
                this.addTheme(new String[]{"9B59B6", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF9B59B6");
                this.addTheme(new String[]{"FF6F61", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF6F61");
                // The next 7 entries keep FFFFFF second and the BF-prefixed last argument but use
                // int 10. Their leading strings, 1B1B1B through 1F2933, are the same seven, in the
                // same order, that the ThemeVariantSet overload's default list places second.
                this.addTheme(new String[]{"1B1B1B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF1B1B1B");
                this.addTheme(new String[]{"2C2F33", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF2C2F33");
                this.addTheme(new String[]{"3B3B3B", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF3B3B3B");
                this.addTheme(new String[]{"222831", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF222831");
                this.addTheme(new String[]{"2A2A72", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF2A2A72");
                this.addTheme(new String[]{"121212", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF121212");
                this.addTheme(new String[]{"1F2933", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "BF1F2933");
                // Third block of 21 repeats the first block's leading strings and last arguments
                // in the same order. It puts 000000 second instead of FFFFFF and goes back to int
                // 0.
                this.addTheme(new String[]{"FF5733", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF5733");
                this.addTheme(new String[]{"FFC300", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFFC300");
                this.addTheme(new String[]{"A2E64B", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFA2E64B");
                this.addTheme(new String[]{"32CD32", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF32CD32");
                this.addTheme(new String[]{"33FFF0", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF33FFF0");
                this.addTheme(new String[]{"339BFF", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF339BFF");
                this.addTheme(new String[]{"5733FF", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF5733FF");
                this.addTheme(new String[]{"FF33C4", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF33C4");
                this.addTheme(new String[]{"FF3380", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF3380");
                this.addTheme(new String[]{"F39C12", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFF39C12");
                this.addTheme(new String[]{"E74C3C", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFE74C3C");
                this.addTheme(new String[]{"8E44AD", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF8E44AD");
                this.addTheme(new String[]{"3498DB", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF3498DB");
                this.addTheme(new String[]{"1ABC9C", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF1ABC9C");
                this.addTheme(new String[]{"27AE60", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF27AE60");
                this.addTheme(new String[]{"E67E22", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFE67E22");
                this.addTheme(new String[]{"C0392B", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFC0392B");
                this.addTheme(new String[]{"16A085", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF16A085");
                this.addTheme(new String[]{"2980B9", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF2980B9");
                this.addTheme(new String[]{"9B59B6", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BF9B59B6");
                this.addTheme(new String[]{"FF6F61", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFF6F61");
                // Seven entries with 000000 second and int 11; the last argument is again BF plus
                // the leading string (F5F5DC gives BFF5F5DC).
                this.addTheme(new String[]{"F5F5DC", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFF5F5DC");
                this.addTheme(new String[]{"FFFACD", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFFFFACD");
                this.addTheme(new String[]{"E6F7FF", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFE6F7FF");
                this.addTheme(new String[]{"FFFAF0", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"F0FFF0", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFF0FFF0");
                this.addTheme(new String[]{"FAF0E6", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFFAF0E6");
                this.addTheme(new String[]{"FFFFE0", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "BFFFFFE0");
                // Five closing entries each have their own second string, use int 0 or, on the
                // last line, 1, and have a last argument starting with 80 or 66 instead of BF.
                // Together the blocks give 21 + 7 + 21 + 7 + 5 = 61 entries.
                this.addTheme(new String[]{"cb4f00", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "80cb4f00");
                this.addTheme(new String[]{"1B1B1B", "f2ac0c"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "80cb4f00");
                this.addTheme(new String[]{"cb5e87", "21043d"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "66cb5e87");
                this.addTheme(new String[]{"f9c030", "2b2822"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "66f9c030");
                this.addTheme(new String[]{"696870", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 1, "80696870");
                this.radius = 0;
                // selected is 22 here, while cases 1 and 2 use 0; the list above holds 61 entries.
                // radius 0 also differs from the 12 and 13 of those cases, and scale 0.35 matches
                // case 2.
                this.selected = 22;
                this.scale = 0.35F;
                this.dark = true;
        }

    }

    /**
     * Overload taking a second int; the switch on variant alone decides which list is built. A
     * boxed Integer as the second argument selects PaletteAdapter(int, Object) instead, since that
     * overload matches without unboxing, and it then builds that overload's case 8, case 9 or
     * 43-entry default.
     */
    public PaletteAdapter(int variant, int marker) {
        this.variant = variant;
        switch (variant) {
            case 5:
                // Variant 5 holds one entry: a 2C2C2C/FFFFFF/435DB2 first array, int 13 and
                // 80000000. createView case 5 turns it into a RoundedTileView with code 2.
                this.addTheme(new String[]{"2C2C2C", "FFFFFF", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 13, "80000000");
                this.radius = 17;
                this.selected = 0;
                this.scale = 0.25F;
                // Cases 5 and 6 of this overload are the only branches in the class that set dark
                // to false; every other constructor branch sets it to true.
                this.dark = false;
                break;
            case 6:
                // Variant 6 differs from 5 in its single entry (000000 second, int 4, BF000000)
                // and in radius 18. createView case 6 gives a RoundedTileView with code 3.
                this.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 4, "BF000000");
                this.radius = 18;
                this.selected = 0;
                this.scale = 0.25F;
                this.dark = false;
                break;
            default:
                // Default list, first block of 16. The 000000-led entries and repeated strings are
                // the same as the no-argument constructor's first block, but the int is 14 and the
                // last argument 696969 instead of 10 and 80000000.
                this.addTheme(new String[]{"000000", "FFFFFF", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "FF3380", "FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                this.addTheme(new String[]{"000000", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 14, "696969");
                // The next 16 match the no-argument constructor's FFFFFF-led block string for
                // string. The int is 12 as there, but 696969 replaces BFFFFFFF.
                this.addTheme(new String[]{"FFFFFF", "000000", "000000"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "FF5733", "FF5733"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "FFC300", "FFC300"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "A2E64B", "A2E64B"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "32CD32", "32CD32"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "33FFF0", "33FFF0"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "339BFF", "339BFF"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "5733FF", "5733FF"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "FF33C4", "FF33C4"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "FF3380", "FF3380"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "F39C12", "F39C12"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "E74C3C", "E74C3C"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "8E44AD", "8E44AD"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "3498DB", "3498DB"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "1ABC9C", "1ABC9C"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                this.addTheme(new String[]{"FFFFFF", "27AE60", "27AE60"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                // One extra entry led by 696969 closes the list at 33 entries; 696969 is also the
                // last argument of every entry in this default.
                this.addTheme(new String[]{"696969", "FFFFFF", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 12, "696969");
                // For example, new PaletteAdapter(14, 0) builds this list and createView case 14
                // gives an IndicatorView with code 12. new PaletteAdapter(7, 0) builds the same 33
                // entries but gets an IndicatorView with code 1.
                this.radius = 16;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
        }

    }

    /**
     * Overload chosen when the second argument's static type is ThemeVariantSet. The switch on
     * variant separates cases 11, 12 and 13 from a 28-entry default.
     */
    public PaletteAdapter(int variant, ThemeVariantSet pathHelper) {
        this.variant = variant;
        switch (variant) {
            case 11:
                // Variant 11: six entries share the A929B2/000000/435DB2 first array and int 10.
                // Only the pair and the last argument change, and the last argument is BF plus the
                // pair's first string (5A5A5A gives BF5A5A5A). createView case 11 wraps these
                // entries in a RoundedTileView with code 5.
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"5A5A5A", "2C2C2C"}}, 10, "BF5A5A5A");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"5A5A5A", "1A1A1A"}}, 10, "BF5A5A5A");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"484848", "2F2F5E"}}, 10, "BF484848");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"525252", "3B1E1E"}}, 10, "BF525252");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"606060", "2A3D2A"}}, 10, "BF606060");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"707070", "263238"}}, 10, "BF707070");
                this.radius = 23;
                // selected is 1 rather than 0; this case holds six entries, and this overload's
                // 28-entry default also uses 1.
                this.selected = 1;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 12:
                // Variant 12: 11 entries share F8F9FA first, the FBAB6F/E33980 pair, int 11 and
                // BFF8F9FA, and only the second string varies. createView case 12 gives an
                // IndicatorView with code 11.
                this.addTheme(new String[]{"F8F9FA", "1b1b22"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "1E1E24"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "2B2B36"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "333340"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "1C1C2B"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "212B32"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "1A1A21"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "2F3A3F"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "2D2D2F"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "181B22"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.addTheme(new String[]{"F8F9FA", "25262D"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFF8F9FA");
                this.radius = 24;
                this.selected = 0;
                this.scale = 0.35F;
                this.dark = true;
                break;
            case 13:
                // Variant 13: seven entries with the same first array as case 11 and int 10. The
                // pair changes on each line, and the last argument is BF plus the pair's first
                // string. BFFFD700 appears twice because two pairs start with FFD700. createView
                // case 13 gives a RoundedTileView with code 6.
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFD700", "FFA500"}}, 10, "BFFFD700");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFB800", "FF9800"}}, 10, "BFFFB800");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"F1C40F", "F39C12"}}, 10, "BFF1C40F");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFCC00", "FF6600"}}, 10, "BFFFCC00");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFD700", "FF5733"}}, 10, "BFFFD700");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFBF00", "FF6F00"}}, 10, "BFFFBF00");
                this.addTheme(new String[]{"A929B2", "000000", "435DB2"}, new String[][]{{"FFB21D", "FF8C00"}}, 10, "BFFFB21D");
                this.radius = 25;
                this.selected = 0;
                this.scale = 0.45F;
                this.dark = true;
                break;
            default:
                // Default list, first block of 21. Each entry has A929B2 first, int 13 and
                // BF000000. Its second strings are the 21 leading strings of the one-int default's
                // first block, in the same order.
                this.addTheme(new String[]{"A929B2", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "A2E64B"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "32CD32"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                this.addTheme(new String[]{"A929B2", "FF6F61"}, new String[][]{{"FBAB6F", "E33980"}}, 13, "BF000000");
                // The last 7 switch to int 10 and BFFFFFFF, bringing the list to 28. For example,
                // new PaletteAdapter(10, set) builds this list and createView case 10 gives an
                // IndicatorView with code 10.
                this.addTheme(new String[]{"A929B2", "1B1B1B"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "2C2F33"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "3B3B3B"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "222831"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "2A2A72"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "121212"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.addTheme(new String[]{"A929B2", "1F2933"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BFFFFFFF");
                this.radius = 22;
                // selected 1 matches case 11 and scale 0.45 matches case 13, while radius 22
                // belongs to this branch only.
                this.selected = 1;
                this.scale = 0.45F;
                this.dark = true;
        }

    }

    /**
     * Overload chosen by a ThemeGroup second argument. Cases 25 to 28 each build one or two
     * entries, and every other variant gets a 45-entry default.
     */
    public PaletteAdapter(int variant, ThemeGroup timeZoneItem) {
        this.variant = variant;
        switch (variant) {
            case 25:
                // Variant 25: two entries that differ only in their second string (FFFFFF, then
                // 000000). createView case 25 gives a RoundedTileView with code 9.
                this.addTheme(new String[]{"009933", "FFFFFF", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "BF696969");
                this.addTheme(new String[]{"009933", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "BF696969");
                this.radius = 3;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 26:
                // Variant 26: a single entry whose first two strings are both 000000. createView
                // case 26 gives a RoundedTileView with code 14.
                this.addTheme(new String[]{"000000", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 10, "696969");
                this.radius = 4;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 27:
                // Variant 27: one entry with the same first array and pair as the first entry of
                // the one-int overload's case 2, but with int 8. createView case 27 gives an
                // IndicatorView with code 17, the only branch using that code.
                this.addTheme(new String[]{"A929B2", "FAF9F6"}, new String[][]{{"FBAB6F", "E33980"}}, 8, "696969");
                this.radius = 5;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 28:
                // createView has explicit cases only for 0 to 27, so variant 28 falls to its
                // default. It gets a RoundedTileView with code 15, the same view any other
                // unmatched variant receives.
                this.addTheme(new String[]{"b3b6bb", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 4, "BF404040");
                this.radius = 6;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            default:
                // Default list, first block of 21. 121212 and FFFFFF lead, the third string
                // varies, and all entries share FBAB6F/E33980, int 11 and BF696969.
                this.addTheme(new String[]{"121212", "FFFFFF", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                // Second block of 21 uses the same 21 third strings in the same order, with FFFAF0
                // and 000000 leading.
                this.addTheme(new String[]{"FFFAF0", "000000", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "000000", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                // Three closing entries bring the list to 45, and only the last of them uses
                // 80696969 as its final argument. For example, new PaletteAdapter(24, group)
                // builds this list and createView case 24 gives an IndicatorView with code 15; no
                // constructor has an explicit case for 24.
                this.addTheme(new String[]{"FFFAF0", "1A1A1A", "1A1A1A"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"FFFAF0", "FFFFFF", "FFFFFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"121212", "FFFFFF", "4aac14"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "80696969");
                this.radius = 35;
                this.selected = 0;
                this.scale = 0.4F;
                this.dark = true;
        }

    }

    /**
     * Overload chosen by a ThemeItemFactory second argument. Cases 15, 16 and 17 build their own
     * lists, and every other variant gets a 42-entry default.
     */
    public PaletteAdapter(int variant, ThemeItemFactory removableView) {
        this.variant = variant;
        switch (variant) {
            case 15:
                // Variant 15: 14 two-string entries, each with its own first-array strings, the
                // shared FF7E5F/FD267D pair and 696969. The int is 10, 11 or 12 depending on the
                // line. createView case 15 gives an IndicatorView with code 13.
                this.addTheme(new String[]{"808080", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"FFAC99", "FF2F00"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"FFE799", "FFC300"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "696969");
                this.addTheme(new String[]{"d1f3a5", "8ce01f"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "696969");
                this.addTheme(new String[]{"adebad", "32CD32"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"99fff8", "00ffee"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "696969");
                this.addTheme(new String[]{"99ceff", "0084ff"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"ac99ff", "2f00ff"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"ffb3d0", "FF3380"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"ffb3e9", "FF33C4"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"f4aca4", "E74C3C"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"d5b6e2", "8E44AD"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"a8d3f0", "3498DB"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"bcf6ea", "1ABC9C"}, new String[][]{{"FF7E5F", "FD267D"}}, 12, "696969");
                this.radius = 27;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 16:
                // Variant 16: two entries that are identical except for the first string of the
                // pair (ddaf48, then C0C0C0). createView case 16 gives a RoundedTileView with code
                // 7.
                this.addTheme(new String[]{"000000", "EECA5B", "435DB2"}, new String[][]{{"ddaf48", "FFFFFF"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "EECA5B", "435DB2"}, new String[][]{{"C0C0C0", "FFFFFF"}}, 10, "696969");
                this.radius = 28;
                this.selected = 0;
                this.scale = 0.45F;
                this.dark = true;
                break;
            case 17:
                // Variant 17: one entry whose second and third first-array strings, 263441 and
                // 191d29, equal its pair. createView case 17 gives a RoundedTileView with code 8.
                this.addTheme(new String[]{"009933", "263441", "191d29"}, new String[][]{{"263441", "191d29"}}, 7, "80000000");
                this.radius = 29;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            default:
                // Default list. Every entry has 000000/FFFFFF and 696969; only the pair and the
                // int change. The first three entries use ints 1, 2 and 3 and the other 39 use 10,
                // for 42 entries. The pairs from 3357FF/C70039 onward recur in the same order in
                // both Object-taking constructors.
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"E90600", "FF6D00"}}, 1, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"3357FF", "C70039"}}, 2, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"4CAF50", "FF9800"}}, 3, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FFC107", "FF5722"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"8E44AD", "3498DB"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"E91E63", "9C27B0"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"00BCD4", "4CAF50"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF5722", "795548"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"2196F3", "3F51B5"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FFEB3B", "FF9800"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"673AB7", "512DA8"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"009688", "3F51B5"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF5252", "FF4081"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"03A9F4", "00BCD4"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"607D8B", "455A64"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FFA726", "FF6F00"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"9C27B0", "673AB7"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"76FF03", "64DD17"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"D500F9", "651FFF"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF1744", "D50000"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"F44336", "E91E63"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"4DD0E1", "1DE9B6"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"7B1FA2", "512DA8"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"388E3C", "4CAF50"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF9800", "F57C00"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"C2185B", "AD1457"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"00ACC1", "00838F"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"3F51B5", "303F9F"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FDD835", "FBC02D"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"9E9D24", "827717"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"673AB7", "5E35B1"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"1E88E5", "1976D2"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"B71C1C", "D32F2F"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"C6FF00", "AEEA00"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"2962FF", "0039CB"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"00E5FF", "00B8D4"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"6200EA", "3700B3"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF6D00", "DD2C00"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"AEEA00", "76FF03"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"F50057", "C51162"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"69F0AE", "00E676"}}, 10, "696969");
                this.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"AEEA00", "76FF03"}}, 10, "696969");
                // For example, new PaletteAdapter(18, factory) builds this list and createView
                // case 18 gives an IndicatorView with code 7. new PaletteAdapter(0, factory)
                // builds the same list but gets code 0.
                this.radius = 26;
                this.selected = 0;
                this.scale = 0.3F;
                this.dark = true;
        }

    }

    /**
     * Overload chosen by a ThemeSettings second argument. Cases 19 to 22 build two or three
     * entries each, and any other variant gets a 45-entry default.
     */
    public PaletteAdapter(int variant, ThemeSettings themeVariantSet) {
        this.variant = variant;
        switch (variant) {
            case 19:
                // Cases 19, 20 and 21 build the same two entries, which differ only in having
                // FFFFFF or 000000 second. Between the cases only a few things change: the int (7,
                // 10, 11), the last argument (BF696969 for 19 and 20, 696969 for 21), the radius
                // and the view code. createView gives RoundedTileViews with codes 10, 11 and 12
                // respectively.
                this.addTheme(new String[]{"009933", "FFFFFF", "191d29"}, new String[][]{{"263441", "191d29"}}, 7, "BF696969");
                this.addTheme(new String[]{"009933", "000000", "191d29"}, new String[][]{{"263441", "191d29"}}, 7, "BF696969");
                this.radius = 30;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 20:
                this.addTheme(new String[]{"009933", "FFFFFF", "191d29"}, new String[][]{{"263441", "191d29"}}, 10, "BF696969");
                this.addTheme(new String[]{"009933", "000000", "191d29"}, new String[][]{{"263441", "191d29"}}, 10, "BF696969");
                this.radius = 31;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 21:
                this.addTheme(new String[]{"009933", "FFFFFF", "191d29"}, new String[][]{{"263441", "191d29"}}, 11, "696969");
                this.addTheme(new String[]{"009933", "000000", "191d29"}, new String[][]{{"263441", "191d29"}}, 11, "696969");
                this.radius = 32;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 22:
                // Variant 22: three two-string entries, the first with int 11 and the others with
                // 10. createView case 22 gives an IndicatorView with code 14.
                this.addTheme(new String[]{"FF5733", "FFFFFF"}, new String[][]{{"FF7E5F", "FD267D"}}, 11, "696969");
                this.addTheme(new String[]{"FF5733", "000000"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.addTheme(new String[]{"4b3c41", "cb4f00"}, new String[][]{{"FF7E5F", "FD267D"}}, 10, "696969");
                this.radius = 33;
                this.selected = 0;
                this.scale = 0.35F;
                this.dark = true;
                break;
            default:
                // Default list, first block of 21. It has the same 121212/FFFFFF lead and the same
                // 21 third strings as the ThemeGroup overload's default, but uses int 10 and
                // BF121212 instead of 11 and BF696969.
                this.addTheme(new String[]{"121212", "FFFFFF", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                this.addTheme(new String[]{"121212", "FFFFFF", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF121212");
                // Second block of 21 follows the ThemeGroup default's FFFAF0/000000 block string
                // for string, here with int 11 and BFFFFAF0.
                this.addTheme(new String[]{"FFFAF0", "000000", "FF0000"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF5733"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "FFC300"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "DAF7A6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "33FF57"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "33FFF0"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "5733FF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF33C4"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "FF3380"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "F39C12"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "E74C3C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "8E44AD"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "3498DB"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "1ABC9C"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "27AE60"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "E67E22"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "C0392B"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "16A085"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "2980B9"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                this.addTheme(new String[]{"FFFAF0", "000000", "9B59B6"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BFFFFAF0");
                // Three closing entries each have their own first array and bring the list to 45;
                // the second of them uses int 10 and the other two use 11.
                this.addTheme(new String[]{"00FFFAF0", "FFFFFF", "FFFFFF"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF696969");
                this.addTheme(new String[]{"0f073f", "FFFFFF", "339BFF"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF0f073f");
                this.addTheme(new String[]{"785e5e", "ffdcc5", "e59f8f"}, new String[][]{{"FBAB6F", "E33980"}}, 11, "BF785e5e");
                // Every variant reaching this default shares radius 2 and scale 0.4. The view
                // still varies: variant 23 built through this overload holds this list, yet
                // createView case 23 gives it a RoundedTileView with code 13, the same view
                // PaletteAdapter(Object) gets.
                this.radius = 2;
                this.selected = 0;
                this.scale = 0.4F;
                this.dark = true;
        }

    }

    /**
     * Overload for a second argument whose static type is not int, ThemeVariantSet, ThemeGroup,
     * ThemeItemFactory or ThemeSettings, such as a String or a boxed Integer. Cases 8 and 9 hold
     * four entries each, and anything else gets the 43-entry default.
     */
    public PaletteAdapter(int variant, Object marker) {
        this.variant = variant;
        switch (variant) {
            case 8:
                // Variant 8: one A929B2/FAF9F6 entry with the FBAB6F/E33980 pair, then three
                // EB422B entries with the 12C2E9/F64F59 pair whose second strings go 000000,
                // 505050, D8D8D8. All four use int 10 and BF000000. createView case 8 gives an
                // IndicatorView with code 8.
                this.addTheme(new String[]{"A929B2", "FAF9F6"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF000000");
                this.addTheme(new String[]{"EB422B", "000000"}, new String[][]{{"12C2E9", "F64F59"}}, 10, "BF000000");
                this.addTheme(new String[]{"EB422B", "505050"}, new String[][]{{"12C2E9", "F64F59"}}, 10, "BF000000");
                this.addTheme(new String[]{"EB422B", "D8D8D8"}, new String[][]{{"12C2E9", "F64F59"}}, 10, "BF000000");
                this.radius = 20;
                this.selected = 0;
                this.scale = 0.5F;
                this.dark = true;
                break;
            case 9:
                // Variant 9: four entries, each with a different pair, all using int 10 and
                // BF000000. createView case 9 gives an IndicatorView with code 9.
                this.addTheme(new String[]{"A929B2", "000000"}, new String[][]{{"FBAB6F", "E33980"}}, 10, "BF000000");
                this.addTheme(new String[]{"EB422B", "FFFFFF"}, new String[][]{{"12C2E9", "F64F59"}}, 10, "BF000000");
                this.addTheme(new String[]{"F08C4A", "3b3b3b"}, new String[][]{{"FCCF31", "F55555"}}, 10, "BF000000");
                this.addTheme(new String[]{"F08C4A", "D8D8D8"}, new String[][]{{"000000", "ffffff"}}, 10, "BF000000");
                this.radius = 21;
                this.selected = 0;
                this.scale = 0.45F;
                this.dark = true;
                break;
            default:
                // Every entry shares "FFFFFF"/"2C2C2C", 0 and "BFFFFFFF". Only the gradient pair
                // changes, in the same order as the default list of the ThemeItemFactory overload.
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "BFFFFFFF");
                // From this entry down to the one before the last, the pairs repeat, in order, the
                // ThemeItemFactory default's pairs starting from its second entry. The entry just
                // above pairs FF7E5F/FD267D, where that list starts with E90600/FF6D00.
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3357FF", "C70039"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4CAF50", "FF9800"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFC107", "FF5722"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"8E44AD", "3498DB"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"E91E63", "9C27B0"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00BCD4", "4CAF50"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5722", "795548"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2196F3", "3F51B5"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFEB3B", "FF9800"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "512DA8"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"009688", "3F51B5"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5252", "FF4081"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"03A9F4", "00BCD4"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"607D8B", "455A64"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFA726", "FF6F00"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9C27B0", "673AB7"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"76FF03", "64DD17"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"D500F9", "651FFF"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF1744", "D50000"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F44336", "E91E63"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4DD0E1", "1DE9B6"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"7B1FA2", "512DA8"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"388E3C", "4CAF50"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF9800", "F57C00"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C2185B", "AD1457"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00ACC1", "00838F"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3F51B5", "303F9F"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FDD835", "FBC02D"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9E9D24", "827717"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "5E35B1"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"1E88E5", "1976D2"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"B71C1C", "D32F2F"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C6FF00", "AEEA00"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2962FF", "0039CB"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00E5FF", "00B8D4"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"6200EA", "3700B3"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF6D00", "DD2C00"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F50057", "C51162"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"69F0AE", "00E676"}}, 0, "BFFFFFFF");
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0, "BFFFFFFF");
                // The last entry's pair uses the same string twice (2ddb7c), bringing the list to
                // 43 entries.
                this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2ddb7c", "2ddb7c"}}, 0, "BFFFFFFF");
                this.radius = 1;
                // selected is 3 here, as in PaletteAdapter(Object), whose list has the same first
                // 42 pairs. For example, new PaletteAdapter(0, "x") builds this list and
                // createView case 0 gives an IndicatorView with code 0.
                this.selected = 3;
                this.scale = 0.3F;
                this.dark = true;
        }

    }

    /**
     * Single-argument constructor for any reference, always storing variant 23. Java picks it over
     * PaletteAdapter(int) for a null or a boxed Integer, since it matches without unboxing, so new
     * PaletteAdapter(Integer.valueOf(1)) does not reach the one-int case 1.
     */
    public PaletteAdapter(Object marker) {
        // The explicit super() runs ThemeCatalogBase's no-argument constructor, as the implicit
        // call does in the other constructors, so base state exists before variant is set and
        // addTheme is called.
        super();
        this.variant = 23;
        // These 42 entries carry, in order, the first 42 pairs of the (int, Object) default list,
        // with 696969 instead of BFFFFFFF as the last argument. All of them share FFFFFF/2C2C2C
        // first and int 0.
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF7E5F", "FD267D"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3357FF", "C70039"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4CAF50", "FF9800"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFC107", "FF5722"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"8E44AD", "3498DB"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"E91E63", "9C27B0"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00BCD4", "4CAF50"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5722", "795548"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2196F3", "3F51B5"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFEB3B", "FF9800"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "512DA8"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"009688", "3F51B5"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF5252", "FF4081"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"03A9F4", "00BCD4"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"607D8B", "455A64"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FFA726", "FF6F00"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9C27B0", "673AB7"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"76FF03", "64DD17"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"D500F9", "651FFF"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF1744", "D50000"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F44336", "E91E63"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"4DD0E1", "1DE9B6"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"7B1FA2", "512DA8"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"388E3C", "4CAF50"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF9800", "F57C00"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C2185B", "AD1457"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00ACC1", "00838F"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"3F51B5", "303F9F"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FDD835", "FBC02D"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"9E9D24", "827717"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"673AB7", "5E35B1"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"1E88E5", "1976D2"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"B71C1C", "D32F2F"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"C6FF00", "AEEA00"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"2962FF", "0039CB"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"00E5FF", "00B8D4"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"6200EA", "3700B3"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"FF6D00", "DD2C00"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"F50057", "C51162"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"69F0AE", "00E676"}}, 0, "696969");
        this.addTheme(new String[]{"FFFFFF", "2C2C2C"}, new String[][]{{"AEEA00", "76FF03"}}, 0, "696969");
        // createView case 23 turns these entries into RoundedTileViews with code 13. selected 3
        // and the pair order match the (int, Object) default, while radius 34 and scale 0.4 differ
        // from its 1 and 0.3.
        this.radius = 34;
        this.selected = 3;
        this.scale = 0.4F;
        this.dark = true;
    }

    // Builds the preview view for the theme at the given position; the view kind and style depend on the variant.
    @Override
    public final View createView(int position, int size) {
        // Both locals are assigned inside whichever case runs. Every branch fetches the element at
        // position from the inherited themes collection and casts it to ThemeEntry, so position
        // must be an index themes accepts, and an element of another type raises
        // ClassCastException.
        ThemeEntry themeConfig;
        // Launcher.instance is a static field read on each call, so it must hold the launcher
        // before any view is built; a view made after the field changes receives the newer value.
        Launcher launcher;
        // Cases 0 to 27 map each variant to one of two view classes plus a code that often differs
        // from the variant number. Anything else, such as 28 from the ThemeGroup overload or a
        // negative number, ends in the default RoundedTileView with code 15. The cases differ only
        // in view class and code, so a new variant needs a case here as well as a constructor
        // branch, or it falls to the default view.
        switch (this.variant) {
            case 0:
                // No constructor has a case 0, so variant 0 arrives through a default branch. For
                // example, new PaletteAdapter(0) shows the 61-entry one-int default as
                // IndicatorViews with code 0.
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new IndicatorView(launcher, themeConfig, size, 0);
            case 1:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 1 comes from the one-int constructor's single-entry case.
                return new RoundedTileView(launcher, themeConfig, size, 1);
            case 2:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 2, from the one-int constructor's two-entry case, maps to IndicatorView
                // code 3; here the code and the variant number differ.
                return new IndicatorView(launcher, themeConfig, size, 3);
            case 3:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 3 is the no-argument constructor's fixed value, so its 36 entries appear
                // as IndicatorViews with code 5.
                return new IndicatorView(launcher, themeConfig, size, 5);
            case 4:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // No constructor has an explicit case 4, so an instance with variant 4 carries
                // whichever default list its overload builds, shown as IndicatorViews with code 6.
                return new IndicatorView(launcher, themeConfig, size, 6);
            case 5:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 5 and 6, the int-int overload's single-entry cases, map to
                // RoundedTileView codes 2 and 3.
                return new RoundedTileView(launcher, themeConfig, size, 2);
            case 6:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 3);
            case 7:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 7 has no constructor case and maps to IndicatorView code 1; case 18
                // below maps to code 7 instead.
                return new IndicatorView(launcher, themeConfig, size, 1);
            case 8:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 8, 9 and 10 keep their own numbers as IndicatorView codes. 8 and 9 are
                // the (int, Object) overload's four-entry cases, while 10 has no constructor case.
                return new IndicatorView(launcher, themeConfig, size, 8);
            case 9:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new IndicatorView(launcher, themeConfig, size, 9);
            case 10:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new IndicatorView(launcher, themeConfig, size, 10);
            case 11:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 11, 12 and 13 are the ThemeVariantSet overload's cases. 11 and 13
                // become RoundedTileViews with codes 5 and 6, while 12 above becomes an
                // IndicatorView with code 11.
                return new RoundedTileView(launcher, themeConfig, size, 5);
            case 12:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new IndicatorView(launcher, themeConfig, size, 11);
            case 13:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 6);
            case 14:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 14 has no constructor case. For example, the int-int overload's 33-entry
                // default appears here as IndicatorViews with code 12.
                return new IndicatorView(launcher, themeConfig, size, 12);
            case 15:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 15, 16 and 17 are the ThemeItemFactory overload's cases. 15 becomes
                // IndicatorView code 13, and 16 and 17 below become RoundedTileView codes 7 and 8.
                return new IndicatorView(launcher, themeConfig, size, 13);
            case 16:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 7);
            case 17:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 8);
            case 18:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 18 has no constructor case and gives IndicatorView code 7.
                return new IndicatorView(launcher, themeConfig, size, 7);
            case 19:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 19, 20 and 21, whose ThemeSettings entries are identical apart from the
                // int and the last argument, get consecutive RoundedTileView codes 10, 11 and 12.
                return new RoundedTileView(launcher, themeConfig, size, 10);
            case 20:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 11);
            case 21:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 12);
            case 22:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 22, the ThemeSettings overload's three-entry case, gives IndicatorView
                // code 14.
                return new IndicatorView(launcher, themeConfig, size, 14);
            case 23:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 23 is the value PaletteAdapter(Object) always stores; it gives
                // RoundedTileView code 13.
                return new RoundedTileView(launcher, themeConfig, size, 13);
            case 24:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variant 24 has no constructor case and gives IndicatorView code 15.
                return new IndicatorView(launcher, themeConfig, size, 15);
            case 25:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Variants 25 and 26 from the ThemeGroup overload give RoundedTileView codes 9 and
                // 14, and 27 below gives IndicatorView code 17. Variant 28 from that overload has
                // no case here.
                return new RoundedTileView(launcher, themeConfig, size, 9);
            case 26:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new RoundedTileView(launcher, themeConfig, size, 14);
            case 27:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                return new IndicatorView(launcher, themeConfig, size, 17);
            default:
                themeConfig = (ThemeEntry)themes.get(position);
                launcher = Launcher.instance;
                // Any variant outside 0 to 27 lands here, so RoundedTileView code 15 is shared by
                // variant 28 and by values no constructor special-cases. For example, new
                // PaletteAdapter(99) shows the 61-entry one-int default this way.
                return new RoundedTileView(launcher, themeConfig, size, 15);
        }
    }
}
