/*
 * Fills the shared theme list for one catalog style and builds a preview tile per theme. The
 * constructor picks the themes by style (five for style 1, two for any other style) and sets the
 * radius, selection, scale and dark flag. createView reads themes.get(index), so index must be
 * below that count. Tiles use Launcher.instance as their context.
 */
package app.config;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Theme catalog; style 0 uses gradient preview tiles, other styles use RoundedTileView.
 */
public final class ThemeCatalog extends ThemeCatalogBase {

    public final int style;

    public ThemeCatalog(int style) {
        this.style = style;
        // Style 0 and every style other than 1 fall into default; each addTheme's third argument
        // indexes the palettes list, which the base constructor has already filled.
        switch (style) {
            default:
                addTheme(new String[]{"FFFFFF", "e2b7b0", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 6, "BF696969");
                addTheme(new String[]{"FFFFFF", "e2b7b0", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FFEB3B", "FF9800"}}, 6, "BF696969");
                break;

            case 1:
                addTheme(new String[]{"e3e3e3", "4c4c4c", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 9, "80000000");
                addTheme(new String[]{"000000", "e6e6e6", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 9, "80000000");
                addTheme(new String[]{"000000", "f6cd06", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 9, "80000000");
                addTheme(new String[]{"0f073f", "FFFFFF", "339BFF"},
                        new String[][]{{"FBAB6F", "E33980"}, {"FF1744", "D50000"}}, 10, "BF0f073f");
                addTheme(new String[]{"e4dbcf", "be5445", "435DB2"},
                        new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 9, "BFbe5445");
                break;
        }

        radius = style == 1 ? 8 : 9;
        // Selection starts at the first theme, so getCurrentColors returns its gradients right
        // after construction.
        selected = 0;
        scale = 0.5f;
        dark = true;
    }

    /**
     * Creates the preview tile for the theme at the given index.
     */
    @Override
    public final View createView(int index, int size) {
        switch (style) {
            case 0: {
                ThemeEntry entry = themes.get(index);
                Launcher launcher = Launcher.instance;

                GradientPreviewView view = new GradientPreviewView(launcher);
                view.entry = entry;
                view.size = size;
                view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                view.paint.setStyle(Paint.Style.FILL);
                // Each gradient runs diagonally from the top-left to the bottom-right corner. With
                // stops 0.30 and 0.70 and CLAMP, the first color fills the first 30% of the
                // diagonal and blends until 70%, and the second color fills the rest. Each entry
                // needs two gradient pairs of two hex colors each, or parseColor or the array
                // access throws.
                view.gradientStart = new LinearGradient(0, 0, size, size,
                        new int[]{Color.parseColor("#" + entry.gradients[0][0]), Color.parseColor("#" + entry.gradients[0][1])},
                        new float[]{0.30f, 0.70f}, Shader.TileMode.CLAMP);
                view.gradientEnd = new LinearGradient(0, 0, size, size,
                        new int[]{Color.parseColor("#" + entry.gradients[1][0]), Color.parseColor("#" + entry.gradients[1][1])},
                        new float[]{0.30f, 0.70f}, Shader.TileMode.CLAMP);
                return view;
            }

            default: {
                ThemeEntry entry = themes.get(index);
                Launcher launcher = Launcher.instance;
                // Every style other than 0 gets a RoundedTileView with the fixed argument 17.
                return new RoundedTileView(launcher, entry, size, 17);
            }
        }
    }
}
