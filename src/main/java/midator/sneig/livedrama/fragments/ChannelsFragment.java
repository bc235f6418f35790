/*
 * Each list reads the live table for the key of the topic selected for its type, keeps only rows
 * whose model equals that type, and converts each row to a LiveModel through JSON. The list
 * reloads when created, after showTopic, and on M3uDownloaded, RefreshLiveTopics and
 * UpdateSelectedLiveTopic, which it receives only between onStart and onStop. After each reload,
 * YandexAdHelper may add a native ad to items unless PurchaseStorage reports an active purchase.
 */
package midator.sneig.livedrama.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.adapters.LiveRecycleAdapter;
import billing.PurchaseStorage;
import helpers.Navigator;
import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Yandex.YandexAdHelper;
import midator.sneig.livedrama.M3uPlayer.model.event.M3uDownloaded;
import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.TopicModel;
import midator.sneig.livedrama.models.event.RefreshLiveTopics;
import midator.sneig.livedrama.models.event.UpdateSelectedLiveTopic;
import utils.AppConfig;

/**
 * The channel list of a type ("tv", "radio", "M3U_MODEL" in the argument "type"): the stored
 * channels of that model in the topic selected for that type, with a native ad unless a purchase is
 * active. A tap opens the player.
 */
public class ChannelsFragment extends Fragment {

    /** The topic key that favourite channels are stored under. */
    public static final String FAVORITES_ID = "favorites";

    /** The row the native ad goes in. */
    private static final int AD_INTERVAL = 4;

    private static ChannelsFragment instance;

    /** True while a channel is being cast. */
    public boolean isCasting;

    private String type;
    /**
     * The adapter reads this same list, which holds LiveModel rows plus whatever YandexAdHelper
     * adds, hence the Object type.
     */
    private final List<Object> items = new ArrayList<>();
    private LiveRecycleAdapter adapter;

    /** The most recently created list of the TV section (never the radio list), or null before it. */
    public static ChannelsFragment getInstance() {
        return instance;
    }

    /** Shows the topic in the list and keeps it as the selection of the list's type. */
    public static void showTopic(ChannelsFragment fragment, TopicModel topic) {
        // Saved before the reload, because reload reads the selection back from AppConfig.
        AppConfig.saveSelectedTopic(fragment.requireContext(), fragment.type, topic);
        fragment.reload();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments or a missing type fall back to tv.
        type = getArguments() != null && getArguments().getString("type") != null ? getArguments().getString("type") : "tv";
        // Every list whose type is not radio sets this, the playlist list included.
        if (!type.equals("radio")) instance = this;
        View view = inflater.inflate(R.layout.fragment_channels, container, false);
        // The layouts cover the channel row and three kinds of ad row; long clicks do nothing.
        adapter = new LiveRecycleAdapter(requireActivity(), items, R.layout.item_live, R.layout.item_native_ad,
                R.layout.item_web_ad, R.layout.item_native_ad_yandex, new LiveRecycleAdapter.LiveItemListener() {
                    @Override
                    public void onItemClick(Object liveModel) {
                        // The item is cast to LiveModel before it is handed to the player.
                        Navigator.openPlayer(requireActivity(), (LiveModel) liveModel);
                    }

                    @Override
                    public void onItemLongClick(Object liveModel) {
                    }
                }, null);
        RecyclerView list = view.findViewById(R.id.recycleview);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The first fill happens here, once the adapter exists, since reload returns early while
        // adapter is null.
        reload();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the list is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(M3uDownloaded event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLiveTopics event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSelectedLiveTopic event) {
        reload();
    }

    private void reload() {
        // Does nothing before onCreateView has built the adapter or after the fragment has lost
        // its context.
        if (adapter == null || getContext() == null) return;
        Gson gson = new Gson();
        // Cleared in place, because the adapter holds this same list; any ad from an earlier
        // reload goes with it.
        items.clear();
        for (LiveData channel : LiveDatabase.getInstance(requireContext()).liveDao()
                .getByTopic(AppConfig.getTopicSelection(requireContext(), type).getKey())) {
            // A row can carry the selected key yet belong to another model; with type tv, a row
            // whose model is radio is skipped. The kept row is copied into a LiveModel by writing
            // it to JSON and reading it back, so matching field names carry over.
            if (type.equals(channel.getModel())) items.add(LiveModel.fromJson(gson.toJson(channel)));
        }
        // The adapter is told before the ad step, which may change items again.
        adapter.notifyDataSetChanged();
        if (!PurchaseStorage.hasActivePurchase(requireContext())) {
            YandexAdHelper.addNativeAdToRecyclerView(requireContext(), items, adapter, AD_INTERVAL);
        }
    }
}
