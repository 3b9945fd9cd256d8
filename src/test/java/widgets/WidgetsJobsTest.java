package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.music.list.Song;
import app.worldclock.ui.TimeZoneAdapter;
import app.worldclock.ui.TimeZoneItem;

/** The widgets issue's jobs (issue 6), one short test each. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsJobsTest {

    /** Job 7: the zone picker's list shows each zone with the time in that zone. */
    @Test
    public void worldClockListShowsEachZoneWithItsTime() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ArrayList<TimeZoneItem> zones = new ArrayList<>();
        zones.add(new TimeZoneItem("Asia/Tokyo"));
        zones.add(new TimeZoneItem("America/New_York"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TimeZoneAdapter(zones, 0));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(600, 1200));
        activity.setContentView(root);
        list.measure(600, 1200);
        list.layout(0, 0, 600, 1200);

        assertEquals(2, list.getChildCount());
        SimpleDateFormat tokyo = new SimpleDateFormat("HH:mm", Locale.getDefault());
        tokyo.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        String first = ((TextView) list.getChildAt(0)).getText().toString();
        assertTrue(first, first.startsWith("Asia/Tokyo"));
        assertTrue(first, first.endsWith(tokyo.format(new Date())));
    }

    /** Rule behind job 5: the song list is ordered by title, ignoring case, as SongLoader sorts it. */
    @Test
    public void songsAreOrderedByTitle() {
        ArrayList<Song> songs = new ArrayList<>();
        for (String title : new String[] {"beta", "Alpha", "gamma"}) {
            Song song = new Song();
            song.title = title;
            songs.add(song);
        }
        Collections.sort(songs, new util.AppConfig(null, 2));
        assertEquals("Alpha", songs.get(0).title);
        assertEquals("beta", songs.get(1).title);
        assertEquals("gamma", songs.get(2).title);
    }
}
