package app.drawer2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.launcher.LauncherItem;
import app.common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    private static LauncherItem app(String label) {
        LauncherItem item = new LauncherItem();
        item.label = label;
        return item;
    }

    private static List<String> labels(List<LauncherItem> items) {
        List<String> out = new ArrayList<>();
        for (LauncherItem item : items) {
            out.add(item.label);
        }
        return out;
    }

    /** A-Z list rule: the loader's comparator orders apps by label, ignoring case. */
    @Test
    public void appListSortsByLabelIgnoringCase() {
        List<LauncherItem> apps = new ArrayList<>(Arrays.asList(app("camera"), app("Zoom"), app("4 Pics"), app("Alarm"), app("browser")));
        Collections.sort(apps, new AppConfig(null, 3));
        assertEquals(Arrays.asList("4 Pics", "Alarm", "browser", "camera", "Zoom"), labels(apps));
    }
}
