/*
 * Robolectric tests for four list adapters. Each adapter is shown in a RecyclerView from
 * Lists.show, and its rows are fetched with Lists.row. Every click callback appends to the shared
 * picked list, so picked.get(0) is what the first tap reported. The tests check bound text,
 * visibility and selection, that rebinding a recycled holder resets its views, and for matches a
 * filter that narrows the list and then restores it.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testing.Lists.json;
import static testing.Lists.row;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.AppModel;
import midator.sneig.livedrama.models.data.BackupLiveModel;
import midator.sneig.livedrama.models.data.MatchModel;
import midator.sneig.livedrama.models.data.NotificationTopic;
import testing.Lists;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private Activity activity;
    /**
     * JUnit creates a new test instance for every method, so this list starts empty in each test.
     */
    private final List<Object> picked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Lists.activity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void appsGridShowsNamesAndReportsTaps() {
        AppModel app = json("{\"name\":\"Player\"}", AppModel.class);
        AppModel withIcon = json("{\"name\":\"Radio\",\"icon\":\"http://127.0.0.1/radio.png\"}", AppModel.class);
        AppsGridAdapter adapter = new AppsGridAdapter(activity, new ArrayList<>(List.of(app, withIcon)), picked::add);
        RecyclerView list = Lists.show(activity, adapter);

        assertEquals("Player", text(row(list, 0), R.id.textView));
        // An app without an icon field is expected to have its image view hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.imageView).getVisibility());
        row(list, 0).performClick();
        assertSame(app, picked.get(0));

        // Binding position 1 into the holder that showed row 0 checks that a recycled row whose
        // app has an icon turns its image back to VISIBLE instead of keeping GONE.
        AppsGridAdapter.AppViewHolder recycled = (AppsGridAdapter.AppViewHolder) list.findViewHolderForAdapterPosition(0);
        adapter.bindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void backupServersAreNumberedDescribedAndHighlighted() {
        // Three data formats: an underscore-separated string, malformed JSON, and JSON with a
        // description. The assertion below expects Fast, an empty description and HD, so malformed
        // data must not break its row.
        ArrayList<BackupLiveModel> servers = new ArrayList<>(List.of(
                json("{\"type\":\"redirect\",\"data\":\"a_description_Fast_b\"}", BackupLiveModel.class),
                json("{\"type\":\"advanced\",\"data\":\"{bad json\"}", BackupLiveModel.class),
                json("{\"type\":\"double_redirect\",\"data\":\"{'description':'HD'}\"}", BackupLiveModel.class)));
        RecyclerView list = Lists.show(activity, new BackupServersAdapter(activity, servers,
                (item, position) -> picked.add(position), R.layout.item_backup_server, 1));

        // textView numbers rows from 1. The expected string joins each row's number and
        // description with a space, and separates rows with '|': "1 Fast|2 |3 HD".
        assertEquals("1 Fast|2 |3 HD", text(row(list, 0), R.id.textView) + " " + text(row(list, 0), R.id.description) + "|"
                + text(row(list, 1), R.id.textView) + " " + text(row(list, 1), R.id.description) + "|"
                + text(row(list, 2), R.id.textView) + " " + text(row(list, 2), R.id.description));
        assertTrue(row(list, 0).isSelected());
        // The tap reports the zero-based position 2 and moves the highlight, so only one row stays
        // selected.
        row(list, 2).performClick();
        assertEquals(2, picked.get(0));
        assertTrue(row(list, 2).isSelected());
        assertFalse(row(list, 0).isSelected());
    }

    @Test
    public void categoriesCheckTheSelectedValueAndReportTaps() {
        LinkedHashMap<String, String> categories = new LinkedHashMap<>();
        categories.put("Sport", "sport-url");
        categories.put("News", "news-url");
        // "news-url" matches the second entry's value, not a key, so only row 1 shows its check
        // mark.
        RecyclerView list = Lists.show(activity, new CategoryAdapter(activity, R.layout.item_category, categories, "news-url", picked::add));

        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.imageView).getVisibility());
        // The click goes to relativeLayout inside the row, and the callback receives the map
        // value, not the category name.
        row(list, 0).findViewById(R.id.relativeLayout).performClick();
        assertEquals("sport-url", picked.get(0));
    }

    @Test
    public void matchesShowResultsDateColourChannelAndFilter() {
        // playing has results and a channel, later has a date but no results, and undated has
        // neither, so each branch of the row binding is exercised.
        MatchModel playing = json("{\"team1Name\":\"Lions\",\"team2Name\":\"Eagles\",\"team1Result\":\"2\",\"team2Result\":\"1\","
                + "\"date\":\"Playing now\",\"topic\":\"Cup\",\"channel\":\"live_tv_news\"}", MatchModel.class);
        MatchModel later = json("{\"team1Name\":\"Bears\",\"team2Name\":\"Wolves\",\"date\":\"20:00\",\"topic\":\"League\"}", MatchModel.class);
        MatchModel undated = json("{\"team1Name\":\"Owls\",\"team2Name\":\"Hawks\"}", MatchModel.class);
        // Filters built from all search only these two matches, not the adapter's three-item list,
        // which is why an empty query later yields 2.
        List<Object> all = Arrays.asList(playing, later);
        MatchesAdapter adapter = new MatchesAdapter(activity, new ArrayList<>(Arrays.asList(playing, later, undated)), R.layout.item_match,
                R.layout.item_native_ad, R.layout.item_web_ad, R.layout.item_native_ad_yandex, new MatchesAdapter.ItemListener() {
                    @Override
                    public void onItemClick(Object item) {
                        picked.add(item);
                    }

                    @Override
                    public void onItemLongClick(Object item) {
                    }
                });
        RecyclerView list = Lists.show(activity, adapter);

        View first = row(list, 0);
        // Team 2's result is expected with a " - " prefix, and channel "live_tv_news" is expected
        // to be shown as "news".
        assertEquals("2| - 1|news", text(first, R.id.textView_1_result) + "|" + text(first, R.id.textView_2_result) + "|" + text(first, R.id.textView_channel));
        // The "Playing now" date takes the accent colour, while an ordinary time such as "20:00"
        // keeps the white primary text colour.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), ((TextView) first.findViewById(R.id.textView_date)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.Primary_text_white), ((TextView) row(list, 1).findViewById(R.id.textView_date)).getCurrentTextColor());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.textView_2_result).getVisibility());
        row(list, 1).performClick();
        assertSame(later, picked.get(0));
        // Position 2 is the undated match, whose date view is hidden. Rebinding that holder to the
        // dated match must make the date visible again.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(2);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.textView_date).getVisibility());
        adapter.bindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.textView_date).getVisibility());

        adapter.createFilter(all).filter("eagl");
        // Filter results are delivered through the main looper, so it is idled before the item
        // count is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, adapter.getItemCount());
        adapter.createFilter(all).filter("");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void notificationTopicsShowStateAndReportToggles() {
        List<String> toggles = new ArrayList<>();
        ArrayList<NotificationTopic> topics = new ArrayList<>(List.of(new NotificationTopic(R.string.tv, "1"), new NotificationTopic(R.string.radio, "0")));
        RecyclerView list = Lists.show(activity, new NotificationTopicsAdapter(activity, topics,
                (item, position, checked) -> toggles.add(position + "=" + checked)));

        CheckBox radio = row(list, 1).findViewById(R.id.checkBox);
        assertEquals("Radio", radio.getText().toString());
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkBox)).isChecked());
        assertFalse(radio.isChecked());
        // Tapping the unchecked Radio box reports position 1 together with its new checked state,
        // true.
        radio.performClick();
        assertEquals("[1=true]", toggles.toString());
    }
}
