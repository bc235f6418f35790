/*
 * Shows topics as rows, with one row marked selected by key, and filters them by title. allTopics
 * is a snapshot taken at construction that the filter searches, while topics is the displayed list
 * that the filter and replaceTopics rewrite in place. The selected key is reread from AppConfig
 * for ownerKey at construction, on each getItemCount call, after each click and in
 * refreshSelection. A click also clears the selected state on every remembered row view and marks
 * the clicked one.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.data.TopicModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import imaging.ImageRequestOptions;
import utils.AppConfig;
import utils.NetworkUtil;
import utils.StringUtil;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    /**
     * Filled once in the constructor and left untouched by replaceTopics, so filtering always
     * searches the original topics.
     */
    private final List<TopicModel> allTopics = new ArrayList<>();

    /**
     * Holds every distinct view ever bound, so a click can deselect rows that aren't on screen.
     */
    private final List<View> selectedViews = new ArrayList<>();

    private final Context context;

    private final TopicListener listener;

    private final ArrayList<TopicModel> topics;

    private final LayoutInflater inflater;

    private final String ownerKey;

    private String selectedKey;

    public TopicAdapter(Activity activity,
                        ArrayList<TopicModel> topics,
                        TopicListener listener,
                        String ownerKey) {

        this.context = activity;

        this.topics = topics;

        allTopics.addAll(topics);

        this.listener = listener;

        this.ownerKey = ownerKey;

        selectedKey = AppConfig.getTopicSelection(activity, ownerKey).getKey();

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {

        if (topics == null)

            return 0;

        // The stored selection is reread on every count query, so the binds that follow see the
        // current key.
        selectedKey = AppConfig.getTopicSelection(context, ownerKey).getKey();

        return topics.size();
    }

    public void replaceTopics(ArrayList<TopicModel> topicModels) {

        topics.clear();

        topics.addAll(topicModels);
    }

    @NonNull
    public Filter getTopicFilter(){

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                List<TopicModel> topics;

                // An empty query restores the full snapshot. Otherwise the query is lowercased to
                // match the lowercased titles compared in filterTopics.
                if (charSequence.length() == 0) {

                    topics = allTopics;

                } else {

                    topics = filterTopics(charSequence.toString().toLowerCase());
                }

                FilterResults result = new FilterResults();

                result.values = topics;

                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Clearing first doesn't lose the results, because they are either allTopics or a
                // new list, never topics itself.
                TopicAdapter.this.topics.clear();

                TopicAdapter.this.topics.addAll((List<TopicModel>) filterResults.values);

                TopicAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * A case-insensitive substring match, not a prefix match.
     * For example, "new" matches "Top News". Every topic must have a non-null title.
     */
    protected List<TopicModel> filterTopics(String query){

        List<TopicModel> results = new ArrayList<>();

        for (TopicModel topic : allTopics) {

            if (topic.getTitle().toLowerCase().contains(query))

                results.add(topic);
        }

        return results;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

        // The contains check keeps a recycled view from being remembered twice.
        if (!selectedViews.contains(holder.itemView))

            selectedViews.add(holder.itemView);

        holder.bind(
                topics.get(position),
                listener
        );
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TopicViewHolder(inflater.inflate(R.layout.item_live_topic, parent, false));
    }

    /**
     * Rereads the stored key and rebinds all rows, so each row's selected state matches that key.
     */
    public void refreshSelection() {

        selectedKey = AppConfig.getTopicSelection(context, ownerKey).getKey();

        notifyDataSetChanged();
    }

    public interface TopicListener {

        void onTopicSelected(TopicModel topic);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        //--------------------------------------------------------------------------------------
        // view fields
        //--------------------------------------------------------------------------------------

        TextView titleView;

        ImageView imageView;

        //--------------------------------------------------------------------------------------

        public TopicViewHolder(View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.series_textView);

            imageView = itemView.findViewById(R.id.imageView);
        }

        private void onItemClick(TopicListener listener,
                                 TopicModel topic,
                                 View view) {

            listener.onTopicSelected(topic);

            // Read after the listener runs, so later binds use whatever selection is stored by
            // then.
            selectedKey = AppConfig.getTopicSelection(context, ownerKey).getKey();

            for (View selectedView : selectedViews)

                selectedView.setSelected(false);

            itemView.setSelected(true);
        }

        void bind(TopicModel topic, TopicListener listener) {

            // Each topic needs a non-null key. The state is set on every bind, which clears it on
            // recycled views that last showed the selected topic.
            itemView.setSelected(topic.getKey().equals(selectedKey));

            if (!StringUtil.isEmpty(topic.getTitle())) {

                titleView.setText(topic.getTitle());
            } else {

                titleView.setText(null);
            }

            if (!StringUtil.isEmpty(topic.getImageUrl())) {

                if (NetworkUtil.isNetworkAvailable(context)) {

                    Glide.with(context).load(topic.getImageUrl())
                            .apply(ImageRequestOptions.defaultOptions())
                            .into(imageView);
                } else {

                    Glide.with(context).clear(imageView);
                }
            } else {

                // Without an image URL, the favorites key gets the heart icon and every other
                // topic gets the generic table icon.
                if (!StringUtil.isEmpty(topic.getKey()) && topic.getKey().equals(ChannelsFragment.FAVORITES_ID))

                    imageView.setImageResource(R.drawable.ic_heart_circle_outline_red_36dp);
                else
                    imageView.setImageResource(R.drawable.ic_table_multiple_white_36dp);
            }

            itemView.setOnClickListener(view -> onItemClick(listener, topic, view));
        }
    }
}
