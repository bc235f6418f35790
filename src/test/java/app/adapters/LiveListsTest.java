/*
 * Robolectric tests for the channel lists. LiveRecycleAdapter mixes channel rows with native and
 * web ad rows, and YandexAdHelper inserts a native ad. LiveSmallAdapter and TopicAdapter restore a
 * selection saved in AppConfig, and LiveSearchAdapter shows type icons. Taps reach the shared
 * picked list through each adapter's listener, while touches go to a separate list. Filter results
 * arrive through the main looper, so tests idle it before reading counts.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Lists.json;
import static testing.Lists.row;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.nativeads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Web.WebAdModel;
import midator.sneig.livedrama.Ads.Yandex.YandexAdHelper;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.TopicModel;
import testing.Lists;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LiveListsTest {

    private Activity activity;
    private final List<Object> picked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Lists.activity();
    }

    /**
     * Builds a LiveModel from JSON through Lists.json. The values are spliced in unescaped, so
     * they must not contain quotes.
     */
    private static LiveModel live(String id, String title, String type) {
        return json("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"type\":\"" + type + "\"}", LiveModel.class);
    }

    /**
     * Routes clicks into picked, long clicks into picked as "long " plus the title, and the last
     * callback's touches into touched. The long-click handler casts to LiveModel, so only channel
     * rows may be long-pressed.
     */
    private LiveRecycleAdapter liveAdapter(List<Object> items, List<Object> touched) {
        return new LiveRecycleAdapter(activity, items, R.layout.item_live, R.layout.item_native_ad, R.layout.item_web_ad,
                R.layout.item_native_ad_yandex, new LiveRecycleAdapter.LiveItemListener() {
                    @Override
                    public void onItemClick(Object liveModel) {
                        picked.add(liveModel);
                    }

                    @Override
                    public void onItemLongClick(Object liveModel) {
                        picked.add("long " + ((LiveModel) liveModel).getTitle());
                    }
                }, touched::add);
    }

    @Test
    public void channelRowsMixWithAdRowsAndReportTouches() {
        LiveModel a = live("1", "a", "tv"), b = live("2", "b", "tv"), c = live("3", "c", "tv"), d = live("4", "d", "tv");
        List<Object> touched = new ArrayList<>();
        List<Object> items = new ArrayList<>(List.of(a, b, c, d));
        LiveRecycleAdapter adapter = liveAdapter(items, touched);
        RecyclerView list = Lists.show(activity, adapter);

        row(list, 1).performClick();
        row(list, 2).performLongClick();
        // A lone ACTION_DOWN on row 0 counts as one touch but not as a click, so picked holds only
        // b's click and c's long click.
        row(list, 0).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("[" + b + ", long c]", picked.toString());
        assertEquals(1, touched.size());
        assertEquals("b", ((TextView) row(list, 1).findViewById(R.id.textView)).getText().toString());

        // moveItem(1, 3) takes b out and puts it at index 3, so a,b,c,d becomes a,c,d,b in the
        // caller's own list.
        adapter.moveItem(1, 3);
        assertEquals(List.of(a, c, d, b), items);
        // The ads go straight into the backing list. getLiveItems is expected to skip them and
        // return only the four channels, in order.
        items.add(2, new WebAdModel("about:blank"));
        items.add(0, new NativeAd());
        adapter.notifyDataSetChanged();
        Lists.layout(list);
        assertEquals(List.of(a, c, d, b), adapter.getLiveItems());
        assertEquals("Ad", ((TextView) row(list, 0).findViewById(R.id.na_title)).getText().toString());
        // Six items (four channels, a web ad and a native ad) minus the removed native ad leaves
        // 5.
        adapter.removeItem(0);
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void nativeAdIsInsertedOnceAtTheInterval() {
        List<Object> items = new ArrayList<>(List.of(live("1", "a", "tv"), live("2", "b", "tv"), live("3", "c", "tv")));
        LiveRecycleAdapter adapter = liveAdapter(items, new ArrayList<>());
        YandexAdHelper.addNativeAdToRecyclerView(activity, items, adapter, 2);
        ShadowLooper.idleMainLooper();
        // The second call with interval 2 adds nothing: three channels end with one NativeAd at
        // index 2 and four items in all.
        YandexAdHelper.addNativeAdToRecyclerView(activity, items, adapter, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(items.get(2) instanceof NativeAd);
        assertEquals(4, items.size());

        // A single channel is fewer than the interval, so the ad is expected at index 0.
        List<Object> shorter = new ArrayList<>(List.of(live("1", "a", "tv")));
        YandexAdHelper.addNativeAdToRecyclerView(activity, shorter, liveAdapter(shorter, new ArrayList<>()), 2);
        ShadowLooper.idleMainLooper();
        assertTrue(shorter.get(0) instanceof NativeAd);
    }

    @Test
    public void smallRowsKeepTheStoredSelectionAndRefreshChangedItems() {
        // The stored id "2" makes the second row selected before any tap.
        AppConfig.saveSelectedId(activity, "2");
        ArrayList<LiveModel> items = new ArrayList<>(List.of(live("1", "a", "tv"), live("2", "b", "tv")));
        LiveSmallAdapter adapter = new LiveSmallAdapter(activity, items, picked::add);
        RecyclerView list = Lists.show(activity, adapter);

        assertTrue(row(list, 1).isSelected());
        row(list, 0).performClick();
        assertSame(items.get(0), picked.get(0));
        assertTrue(row(list, 0).isSelected());
        assertFalse(row(list, 1).isSelected());

        // refreshItem returns false for an item equal to the stored one. It returns true when the
        // title differs, and then writes the new title into the list.
        assertFalse(adapter.refreshItem(live("2", "b", "tv")));
        assertTrue(adapter.refreshItem(live("2", "b2", "tv")));
        assertEquals("b2", items.get(1).getTitle());
    }

    @Test
    public void searchRowsShowTypeIconsAndTheSearchingRow() {
        LiveSearchAdapter adapter = new LiveSearchAdapter(activity, R.layout.item_search_result);
        // The "Searching" entry is the placeholder row, whose type and image views stay GONE.
        List<LiveModel> results = new ArrayList<>(List.of(
                json("{\"title\":\"Searching\",\"imageUrl\":\"Searching\",\"type\":\"Searching\"}", LiveModel.class),
                live("1", "News Radio", "radio")));
        adapter.updateItems(results);
        // The same list given twice still yields 2 items, so an update replaces the items and does
        // not append them.
        adapter.updateItems(results);
        assertEquals(2, adapter.getCount());
        FrameLayout parent = new FrameLayout(activity);

        View searching = adapter.getView(0, null, parent);
        View radio = adapter.getView(1, null, parent);
        assertEquals(View.GONE, searching.findViewById(R.id.typeImageView).getVisibility());
        assertEquals(View.GONE, searching.findViewById(R.id.imageView).getVisibility());
        // Robolectric's drawable shadow reports which resource created the icon, here the radio
        // type icon.
        assertEquals(R.drawable.ic_radio_black_24dp,
                shadowOf(((ImageView) radio.findViewById(R.id.typeImageView)).getDrawable()).getCreatedFromResId());
        assertEquals("News Radio", ((TextView) radio.findViewById(R.id.title_textView)).getText().toString());
    }

    @Test
    public void topicsShowStoredSelectionFavouritesIconAndFilter() {
        // The stored selection for type "tv" is "News", so row 1 is selected, and the favourites
        // topic in row 0 shows the heart icon.
        AppConfig.saveSelectedTopic(activity, "tv", new TopicModel("News", "News", null));
        ArrayList<TopicModel> topics = new ArrayList<>(List.of(new TopicModel(ChannelsFragment.FAVORITES_ID, "Favourites", null),
                new TopicModel("News", "News", null), new TopicModel("Sport", "Sport", null)));
        TopicAdapter adapter = new TopicAdapter(activity, topics, picked::add, "tv");
        RecyclerView list = Lists.show(activity, adapter);

        assertTrue(row(list, 1).isSelected());
        assertEquals(R.drawable.ic_heart_circle_outline_red_36dp,
                shadowOf(((ImageView) row(list, 0).findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        row(list, 2).performClick();
        assertEquals("Sport", ((TopicModel) picked.get(0)).getKey());

        // "spo" keeps only Sport. The empty query after it restores all three topics, favourites
        // included.
        adapter.getTopicFilter().filter("spo");
        ShadowLooper.idleMainLooper();
        assertEquals(1, adapter.getItemCount());
        adapter.getTopicFilter().filter("");
        ShadowLooper.idleMainLooper();
        assertEquals(3, adapter.getItemCount());
    }
}
