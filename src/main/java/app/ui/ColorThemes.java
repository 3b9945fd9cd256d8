/*
 * Builds a set of tables from six-digit hex color strings, plus one integer sequence and one small
 * integer map, in a static block that runs once when the class is first initialized. The block
 * fills its lists top to bottom: the integer sequence, then lists of color pairs, single colors,
 * pairs of pairs, triples and longer swatches, and finally the map. Several entries read the
 * user's accent color through AppContext while they are built, so the app context and its prefs
 * must exist before anything touches this class. addPackageNames reads none of these tables; it
 * only hands the caller's list to DrawSteps.addFour.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

import app.launcher.AppContext;
import util.MathUtils;

/**
 * Declared abstract and given no instance members, so it cannot be instantiated directly and is
 * used only through its statics.
 */
public abstract class ColorThemes {

    /**
     * This field is assigned in the static block instead of at its declaration, so it is not a
     * compile-time constant. Reading it from another class therefore triggers initialization of
     * ColorThemes, and with it every AppContext lookup in the block.
     */
    public static final int DEFAULT_INDEX;

    static {
        // As a blank static final, it must be assigned exactly once in this block, and it holds
        // zero.
        DEFAULT_INDEX = 0;
        // Integer sequence whose values all lie between 3 and 7. The ten single adds start it, and
        // each MathUtils.addAll row after them passes four more values.
        ArrayList arrayList = new ArrayList();
        arrayList.add(7);
        arrayList.add(5);
        arrayList.add(6);
        arrayList.add(3);
        arrayList.add(6);
        arrayList.add(6);
        arrayList.add(7);
        arrayList.add(4);
        arrayList.add(6);
        arrayList.add(5);

        // These fifty rows form a pattern. The next two runs repeat it exactly, and the fourth run
        // repeats its first forty-seven rows, so a change meant to apply everywhere has to be made
        // in every run.
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 6, 7);
        MathUtils.addAll(arrayList, 7, 5, 6, 3);
        MathUtils.addAll(arrayList, 6, 3, 3, 4);
        MathUtils.addAll(arrayList, 7, 7, 3, 5);
        MathUtils.addAll(arrayList, 4, 3, 4, 7);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 5, 5, 4);
        MathUtils.addAll(arrayList, 4, 6, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 6, 3);
        MathUtils.addAll(arrayList, 7, 6, 6, 4);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 5, 4, 6, 7);
        MathUtils.addAll(arrayList, 5, 6, 7, 7);
        MathUtils.addAll(arrayList, 6, 5, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 5, 3);
        MathUtils.addAll(arrayList, 5, 4, 4, 5);
        MathUtils.addAll(arrayList, 3, 6, 6, 6);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 4, 5, 7, 5);
        MathUtils.addAll(arrayList, 3, 5, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 3);
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 5, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 5);
        MathUtils.addAll(arrayList, 4, 4, 3, 6);
        MathUtils.addAll(arrayList, 5, 4, 6, 4);
        MathUtils.addAll(arrayList, 5, 3, 6, 3);
        MathUtils.addAll(arrayList, 4, 5, 3, 5);
        MathUtils.addAll(arrayList, 7, 6, 7, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 7);
        MathUtils.addAll(arrayList, 4, 3, 7, 6);
        MathUtils.addAll(arrayList, 5, 4, 5, 3);
        MathUtils.addAll(arrayList, 7, 5, 5, 7);
        MathUtils.addAll(arrayList, 5, 6, 4, 4);
        MathUtils.addAll(arrayList, 6, 7, 6, 7);
        MathUtils.addAll(arrayList, 3, 6, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 5, 6);
        MathUtils.addAll(arrayList, 6, 4, 6, 6);
        MathUtils.addAll(arrayList, 6, 5, 5, 6);
        MathUtils.addAll(arrayList, 5, 3, 6, 6);
        MathUtils.addAll(arrayList, 3, 4, 6, 5);
        MathUtils.addAll(arrayList, 6, 6, 4, 4);
        MathUtils.addAll(arrayList, 7, 7, 6, 5);
        MathUtils.addAll(arrayList, 6, 3, 7, 6);
        MathUtils.addAll(arrayList, 7, 6, 7, 5);
        MathUtils.addAll(arrayList, 6, 3, 6, 6);
        MathUtils.addAll(arrayList, 7, 4, 6, 5);

        // Identical, row for row, to the run of fifty rows before it.
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 6, 7);
        MathUtils.addAll(arrayList, 7, 5, 6, 3);
        MathUtils.addAll(arrayList, 6, 3, 3, 4);
        MathUtils.addAll(arrayList, 7, 7, 3, 5);
        MathUtils.addAll(arrayList, 4, 3, 4, 7);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 5, 5, 4);
        MathUtils.addAll(arrayList, 4, 6, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 6, 3);
        MathUtils.addAll(arrayList, 7, 6, 6, 4);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 5, 4, 6, 7);
        MathUtils.addAll(arrayList, 5, 6, 7, 7);
        MathUtils.addAll(arrayList, 6, 5, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 5, 3);
        MathUtils.addAll(arrayList, 5, 4, 4, 5);
        MathUtils.addAll(arrayList, 3, 6, 6, 6);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 4, 5, 7, 5);
        MathUtils.addAll(arrayList, 3, 5, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 3);
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 5, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 5);
        MathUtils.addAll(arrayList, 4, 4, 3, 6);
        MathUtils.addAll(arrayList, 5, 4, 6, 4);
        MathUtils.addAll(arrayList, 5, 3, 6, 3);
        MathUtils.addAll(arrayList, 4, 5, 3, 5);
        MathUtils.addAll(arrayList, 7, 6, 7, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 7);
        MathUtils.addAll(arrayList, 4, 3, 7, 6);
        MathUtils.addAll(arrayList, 5, 4, 5, 3);
        MathUtils.addAll(arrayList, 7, 5, 5, 7);
        MathUtils.addAll(arrayList, 5, 6, 4, 4);
        MathUtils.addAll(arrayList, 6, 7, 6, 7);
        MathUtils.addAll(arrayList, 3, 6, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 5, 6);
        MathUtils.addAll(arrayList, 6, 4, 6, 6);
        MathUtils.addAll(arrayList, 6, 5, 5, 6);
        MathUtils.addAll(arrayList, 5, 3, 6, 6);
        MathUtils.addAll(arrayList, 3, 4, 6, 5);
        MathUtils.addAll(arrayList, 6, 6, 4, 4);
        MathUtils.addAll(arrayList, 7, 7, 6, 5);
        MathUtils.addAll(arrayList, 6, 3, 7, 6);
        MathUtils.addAll(arrayList, 7, 6, 7, 5);
        MathUtils.addAll(arrayList, 6, 3, 6, 6);
        MathUtils.addAll(arrayList, 7, 4, 6, 5);

        // Identical, row for row, to the first run of fifty rows.
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 6, 7);
        MathUtils.addAll(arrayList, 7, 5, 6, 3);
        MathUtils.addAll(arrayList, 6, 3, 3, 4);
        MathUtils.addAll(arrayList, 7, 7, 3, 5);
        MathUtils.addAll(arrayList, 4, 3, 4, 7);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 5, 5, 4);
        MathUtils.addAll(arrayList, 4, 6, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 6, 3);
        MathUtils.addAll(arrayList, 7, 6, 6, 4);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 5, 4, 6, 7);
        MathUtils.addAll(arrayList, 5, 6, 7, 7);
        MathUtils.addAll(arrayList, 6, 5, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 5, 3);
        MathUtils.addAll(arrayList, 5, 4, 4, 5);
        MathUtils.addAll(arrayList, 3, 6, 6, 6);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 4, 5, 7, 5);
        MathUtils.addAll(arrayList, 3, 5, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 3);
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 5, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 5);
        MathUtils.addAll(arrayList, 4, 4, 3, 6);
        MathUtils.addAll(arrayList, 5, 4, 6, 4);
        MathUtils.addAll(arrayList, 5, 3, 6, 3);
        MathUtils.addAll(arrayList, 4, 5, 3, 5);
        MathUtils.addAll(arrayList, 7, 6, 7, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 7);
        MathUtils.addAll(arrayList, 4, 3, 7, 6);
        MathUtils.addAll(arrayList, 5, 4, 5, 3);
        MathUtils.addAll(arrayList, 7, 5, 5, 7);
        MathUtils.addAll(arrayList, 5, 6, 4, 4);
        MathUtils.addAll(arrayList, 6, 7, 6, 7);
        MathUtils.addAll(arrayList, 3, 6, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 5, 6);
        MathUtils.addAll(arrayList, 6, 4, 6, 6);
        MathUtils.addAll(arrayList, 6, 5, 5, 6);
        MathUtils.addAll(arrayList, 5, 3, 6, 6);
        MathUtils.addAll(arrayList, 3, 4, 6, 5);
        MathUtils.addAll(arrayList, 6, 6, 4, 4);
        MathUtils.addAll(arrayList, 7, 7, 6, 5);
        MathUtils.addAll(arrayList, 6, 3, 7, 6);
        MathUtils.addAll(arrayList, 7, 6, 7, 5);
        MathUtils.addAll(arrayList, 6, 3, 6, 6);
        MathUtils.addAll(arrayList, 7, 4, 6, 5);

        // This run repeats only the first forty-seven rows of the pattern and ends before its last
        // three rows.
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 6, 7);
        MathUtils.addAll(arrayList, 7, 5, 6, 3);
        MathUtils.addAll(arrayList, 6, 3, 3, 4);
        MathUtils.addAll(arrayList, 7, 7, 3, 5);
        MathUtils.addAll(arrayList, 4, 3, 4, 7);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 5, 5, 4);
        MathUtils.addAll(arrayList, 4, 6, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 6, 3);
        MathUtils.addAll(arrayList, 7, 6, 6, 4);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 5, 4, 6, 7);
        MathUtils.addAll(arrayList, 5, 6, 7, 7);
        MathUtils.addAll(arrayList, 6, 5, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 7, 5);
        MathUtils.addAll(arrayList, 4, 6, 5, 3);
        MathUtils.addAll(arrayList, 5, 4, 4, 5);
        MathUtils.addAll(arrayList, 3, 6, 6, 6);
        MathUtils.addAll(arrayList, 3, 5, 5, 5);
        MathUtils.addAll(arrayList, 4, 5, 7, 5);
        MathUtils.addAll(arrayList, 3, 5, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 3);
        MathUtils.addAll(arrayList, 5, 7, 3, 7);
        MathUtils.addAll(arrayList, 4, 5, 5, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 4);
        MathUtils.addAll(arrayList, 6, 3, 3, 5);
        MathUtils.addAll(arrayList, 4, 4, 3, 6);
        MathUtils.addAll(arrayList, 5, 4, 6, 4);
        MathUtils.addAll(arrayList, 5, 3, 6, 3);
        MathUtils.addAll(arrayList, 4, 5, 3, 5);
        MathUtils.addAll(arrayList, 7, 6, 7, 3);
        MathUtils.addAll(arrayList, 4, 6, 5, 7);
        MathUtils.addAll(arrayList, 4, 3, 7, 6);
        MathUtils.addAll(arrayList, 5, 4, 5, 3);
        MathUtils.addAll(arrayList, 7, 5, 5, 7);
        MathUtils.addAll(arrayList, 5, 6, 4, 4);
        MathUtils.addAll(arrayList, 6, 7, 6, 7);
        MathUtils.addAll(arrayList, 3, 6, 3, 7);
        MathUtils.addAll(arrayList, 5, 6, 5, 6);
        MathUtils.addAll(arrayList, 6, 4, 6, 6);
        MathUtils.addAll(arrayList, 6, 5, 5, 6);
        MathUtils.addAll(arrayList, 5, 3, 6, 6);
        MathUtils.addAll(arrayList, 3, 4, 6, 5);
        MathUtils.addAll(arrayList, 6, 6, 4, 4);
        MathUtils.addAll(arrayList, 7, 7, 6, 5);
        MathUtils.addAll(arrayList, 6, 3, 7, 6);

        // These two values are added singly after the last run, so they follow that shortened run
        // directly.
        arrayList.add(7);
        arrayList.add(6);
        // Fifteen two-color pairs. The first two pair the accent color with a fixed second color,
        // and the remaining thirteen are the same pairs, in the same order, as the list built
        // next.
        ArrayList arrayList2 = new ArrayList();
        // The accent color is read here during class initialization and stored in the array. A
        // later change to the accent preference therefore leaves this entry as it was, and if
        // getInstance() or its prefs is null, initialization of the whole class fails.
        arrayList2.add(new String[]{AppContext.getInstance().prefs.getAccentColor(), "787777"});
        arrayList2.add(new String[]{AppContext.getInstance().prefs.getAccentColor(), "ffffff"});
        arrayList2.add(new String[]{"FBAB6F", "E33980"});
        arrayList2.add(new String[]{"D16BA5", "86A8E7"});
        arrayList2.add(new String[]{"12C2E9", "F64F59"});
        arrayList2.add(new String[]{"FCCF31", "F55555"});
        arrayList2.add(new String[]{"00B09B", "96C93D"});
        arrayList2.add(new String[]{"DCE35B", "45B649"});
        arrayList2.add(new String[]{"B2FEFA", "0ED2F7"});
        arrayList2.add(new String[]{"007991", "78FFD6"});
        arrayList2.add(new String[]{"A1FFCE", "FAFFD1"});
        arrayList2.add(new String[]{"800080", "FFC0CB"});
        arrayList2.add(new String[]{"29dbff", "0084ff"});
        arrayList2.add(new String[]{"EE0979", "FF6A00"});
        arrayList2.add(new String[]{"A9F1DF", "FFBBBB"});
        // Thirteen pairs that copy the fixed pairs of the list above, without its two accent-based
        // entries. Editing a pair in one list does not change it in the other.
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new String[]{"FBAB6F", "E33980"});
        arrayList3.add(new String[]{"D16BA5", "86A8E7"});
        arrayList3.add(new String[]{"12C2E9", "F64F59"});
        arrayList3.add(new String[]{"FCCF31", "F55555"});
        arrayList3.add(new String[]{"00B09B", "96C93D"});
        arrayList3.add(new String[]{"DCE35B", "45B649"});
        arrayList3.add(new String[]{"B2FEFA", "0ED2F7"});
        arrayList3.add(new String[]{"007991", "78FFD6"});
        arrayList3.add(new String[]{"A1FFCE", "FAFFD1"});
        arrayList3.add(new String[]{"800080", "FFC0CB"});
        arrayList3.add(new String[]{"29dbff", "0084ff"});
        arrayList3.add(new String[]{"EE0979", "FF6A00"});
        arrayList3.add(new String[]{"A9F1DF", "FFBBBB"});
        // Flat list of single hex colors: five direct adds, then eight more passed to two
        // DrawSteps.addFour calls, then one final add.
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add("FF0000");
        arrayList4.add("FFFFFF");
        arrayList4.add("0BD318");
        arrayList4.add("3FA7D4");
        arrayList4.add("000000");
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList4, "FF2D55", "C86EDF", "808000", "E91E63");
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList4, "F0A30A", "A04000", "647687", "EF4DB6");
        arrayList4.add("B3FFB3");

        // Fourteen pairs, each with FFFFFF (in either letter case) on one side and a color on the
        // other. The FFFFFF side comes first in some rows and second in others, and here the
        // accent color sits in the second slot, unlike the other lists.
        ArrayList arrayList5 = new ArrayList();
        // Hex digits appear in both upper and lower case across these tables, so the same color
        // can appear as different strings, for example FFFFFF and ffffff.
        arrayList5.add(new String[]{"FFFFFF", AppContext.getInstance().prefs.getAccentColor()});
        arrayList5.add(new String[]{"FFFFFF", "FF0000"});
        arrayList5.add(new String[]{"FFFFFF", "00FF00"});
        arrayList5.add(new String[]{"4c8df5", "FFFFFF"});
        arrayList5.add(new String[]{"f2bb07", "FFFFFF"});
        arrayList5.add(new String[]{"810ca8", "FFFFFF"});
        arrayList5.add(new String[]{"FFFFFF", "806314"});
        arrayList5.add(new String[]{"FFFFFF", "b02912"});
        arrayList5.add(new String[]{"FFFFFF", "0000FF"});
        arrayList5.add(new String[]{"FFFFFF", "de2f89"});
        arrayList5.add(new String[]{"FFFFFF", "eb7a02"});
        arrayList5.add(new String[]{"31700c", "ffffff"});
        arrayList5.add(new String[]{"f55607", "ffffff"});
        arrayList5.add(new String[]{"0c917b", "ffffff"});

        // Fourteen entries, each an array of two pairs. The second pair reuses a pair from the
        // fifteen-pair list, except in the last row, while the first pair belongs to this list
        // alone.
        ArrayList arrayList6 = new ArrayList();
        // The first two rows hold the accent-based pairs with the ffffff pair ahead of the 787777
        // pair, the reverse of their order in the fifteen-pair list.
        arrayList6.add(new String[][]{new String[]{"ffffff", "000000"}, new String[]{AppContext.getInstance().prefs.getAccentColor(), "ffffff"}});
        arrayList6.add(new String[][]{new String[]{"000000", "ffffff"}, new String[]{AppContext.getInstance().prefs.getAccentColor(), "787777"}});
        arrayList6.add(new String[][]{new String[]{"00ff00", "000000"}, new String[]{"FBAB6F", "E33980"}});
        arrayList6.add(new String[][]{new String[]{"ff0000", "000000"}, new String[]{"12C2E9", "F64F59"}});
        arrayList6.add(new String[][]{new String[]{"ffffff", "000000"}, new String[]{"FCCF31", "F55555"}});
        arrayList6.add(new String[][]{new String[]{"ffffff", "000000"}, new String[]{"00B09B", "96C93D"}});
        arrayList6.add(new String[][]{new String[]{"565656", "000000"}, new String[]{"DCE35B", "45B649"}});
        arrayList6.add(new String[][]{new String[]{"ff0000", "000000"}, new String[]{"007991", "78FFD6"}});
        arrayList6.add(new String[][]{new String[]{"7a2aeb", "000000"}, new String[]{"A1FFCE", "FAFFD1"}});
        arrayList6.add(new String[][]{new String[]{"d4a026", "000000"}, new String[]{"800080", "FFC0CB"}});
        arrayList6.add(new String[][]{new String[]{"ffffff", "000000"}, new String[]{"29dbff", "0084ff"}});
        arrayList6.add(new String[][]{new String[]{"729adb", "ffffff"}, new String[]{"EE0979", "FF6A00"}});
        arrayList6.add(new String[][]{new String[]{"262626", "ff0000"}, new String[]{"A9F1DF", "FFBBBB"}});
        // Its second pair, FBF0B2/CAEDFF, appears in no other pair list; only the last row of the
        // next list repeats it.
        arrayList6.add(new String[][]{new String[]{"f255d3", "000000"}, new String[]{"FBF0B2", "CAEDFF"}});
        // Row for row, these entries carry the same second pairs as the list above, and only each
        // entry's first pair differs. Keeping the two lists in step means editing the matching row
        // in both.
        ArrayList arrayList7 = new ArrayList();
        arrayList7.add(new String[][]{new String[]{"ffffff", "616160"}, new String[]{AppContext.getInstance().prefs.getAccentColor(), "ffffff"}});
        arrayList7.add(new String[][]{new String[]{"000000", "ffffff"}, new String[]{AppContext.getInstance().prefs.getAccentColor(), "787777"}});
        arrayList7.add(new String[][]{new String[]{"ffffff", "ffffff"}, new String[]{"FBAB6F", "E33980"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "ffffff"}, new String[]{"12C2E9", "F64F59"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "ffffff"}, new String[]{"FCCF31", "F55555"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "ffffff"}, new String[]{"00B09B", "96C93D"}});
        arrayList7.add(new String[][]{new String[]{"565656", "ffffff"}, new String[]{"DCE35B", "45B649"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "ffffff"}, new String[]{"007991", "78FFD6"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "ff0000"}, new String[]{"A1FFCE", "FAFFD1"}});
        arrayList7.add(new String[][]{new String[]{"d4a026", "b0b0b0"}, new String[]{"800080", "FFC0CB"}});
        arrayList7.add(new String[][]{new String[]{"ffffff", "474747"}, new String[]{"29dbff", "0084ff"}});
        arrayList7.add(new String[][]{new String[]{"729adb", "ffffff"}, new String[]{"EE0979", "FF6A00"}});
        arrayList7.add(new String[][]{new String[]{"262626", "616160"}, new String[]{"A9F1DF", "FFBBBB"}});
        arrayList7.add(new String[][]{new String[]{"ff0000", "707070"}, new String[]{"FBF0B2", "CAEDFF"}});
        // Six entries of exactly three colors each.
        ArrayList arrayList8 = new ArrayList();
        arrayList8.add(new String[]{"A929B2", "65CCD6", "435DB2"});
        arrayList8.add(new String[]{"EB422B", "F0926C", "FBE2BC"});
        arrayList8.add(new String[]{"F08C4A", "E7D37F", "65C7A4"});
        arrayList8.add(new String[]{"61C8F9", "7071D1", "250C52"});
        arrayList8.add(new String[]{"EC8C52", "D83362", "4C0F6B"});
        arrayList8.add(new String[]{"E93372", "1E4689", "9CFAFD"});
        // Eight entries whose lengths vary: six hold eight strings, one holds nine and one holds
        // ten, so any walk over them has to use each array's own length. Every entry starts with
        // 404040.
        ArrayList arrayList9 = new ArrayList();
        arrayList9.add(new String[]{"404040", "ffffff", "c69c8c", "9c8170", "9f6d5f", "b28475", "c69c8c", "5a5047"});
        arrayList9.add(new String[]{"404040", "ffffff", "412f28", "a39b8e", "544c41", "403634", "432f27", "564b3f"});
        arrayList9.add(new String[]{"404040", "ffffff", "000000", "3b3b3b", "646464", "818181", "606060", "5b5b5b"});
        arrayList9.add(new String[]{"404040", "ffffff", "d16331", "581a18", "8e6249", "8f4941", "8d7f5d", "d4b9af"});
        arrayList9.add(new String[]{"404040", "383838", "d58385", "f1929e", "f5bdb0", "e9cdc4", "e9aa93", "c9787b", "efbcaf", "f0d0c3"});
        arrayList9.add(new String[]{"404040", "ffffff", "7f8561", "dc7e4d", "41634a", "f6c7b0", "e9a37f", "dc7e4d"});
        arrayList9.add(new String[]{"404040", "404040", "d67872", "bac265", "6fc0d9", "af84e3", "e384cb", "f2cd7c", "c9986f"});
        arrayList9.add(new String[]{"404040", "404040", "264b63", "f2b34f", "d4545e", "264b63", "835790", "18b597"});
        // Maps keys 0 through 6 onto a reordering of 0 through 6, with -1 as one extra key. For
        // example, key 2 gives 0, key 0 gives 2 and key 5 gives 3; keys outside -1..6 have no
        // entry.
        HashMap hashMap = new HashMap();
        hashMap.put(2, 0);
        hashMap.put(1, 1);
        hashMap.put(0, 2);
        hashMap.put(5, 3);
        hashMap.put(6, 4);
        hashMap.put(3, 5);
        hashMap.put(4, 6);
        // Key -1 shares the value 0 with key 2, so two keys map to the same value.
        hashMap.put(-1, 0);
    }

    // Appends the keys of the default apps to the given list.
    public static void addPackageNames(ArrayList arrayList) {
        // Sixteen keys are passed, four per DrawSteps.addFour call, in this fixed order. The first
        // three begin with default_, and the rest spell package names with each dot written as an
        // underscore.
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList, "default_phone", "default_messaging", "default_camera",
                "com_netflix_mediaclient");
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList, "com_facebook_katana", "com_instagram_android",
                "com_snapchat_android", "com_whatsapp");
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList, "com_google_android_youtube", "com_spotify_music",
                "com_discord", "org_telegram_messenger");
        com.google.android.gms.internal.ads.DrawSteps.addFour(arrayList, "com_google_android_apps_photos", "com_pinterest",
                "com_android_chrome", "com_airbnb_android");
    }
}
