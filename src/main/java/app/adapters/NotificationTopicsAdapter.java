/*
 * Lists notification topics as checkboxes, each labelled from a string resource and ticked when
 * the topic's state is "1". A tap passes the topic, its index and the checkbox's new checked state
 * to the listener. The adapter never changes the topic itself, so the shown state updates on
 * rebind only if the listener changes the model.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.NotificationTopic;

import java.util.ArrayList;

public class NotificationTopicsAdapter extends RecyclerView.Adapter<NotificationTopicsAdapter.TopicViewHolder> {

    private final ArrayList<NotificationTopic> topics;
    private final LayoutInflater inflater;
    private final Context context;
    private final TopicChangeListener listener;

    public NotificationTopicsAdapter(Activity c, ArrayList<NotificationTopic> topics, TopicChangeListener topicChangeListener) {
        this.topics = topics;
        this.listener = topicChangeListener;
        this.inflater = (LayoutInflater) c.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.context = c;
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.bind(topics.get(position), listener);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflater.inflate(R.layout.item_notification_topics, parent, false));
    }


    public class TopicViewHolder extends RecyclerView.ViewHolder {

        CheckBox topicCheckBox;

        public TopicViewHolder(View itemView) {
            super(itemView);
            topicCheckBox = itemView.findViewById(R.id.checkBox);
        }

        private void onToggle(TopicChangeListener mListener, NotificationTopic item, View view) {
            // A CheckBox toggles itself before calling its click listener, so isChecked gives the
            // state after the tap. The index comes from indexOf, which returns the first equal
            // topic.
            mListener.onTopicToggled(item, topics.indexOf(item), topicCheckBox.isChecked());
        }

        void bind(NotificationTopic item, TopicChangeListener mListener) {

            if (context != null) {
                // getTitleRes is resolved as a string resource id through the activity.
                topicCheckBox.setText(String.format("%s", context.getText(item.getTitleRes())));
            }
            // Any state other than "1" leaves the box unticked. Setting it both ways clears a tick
            // left on a recycled row.
            topicCheckBox.setChecked(item.getState().equals("1"));
            // A click listener is used instead of a checked-change listener, so the setChecked
            // call above does not report a toggle.
            topicCheckBox.setOnClickListener(view -> onToggle(mListener, item, view));
        }
    }


    public interface TopicChangeListener {
        void onTopicToggled(NotificationTopic item, int position, boolean isChecked);
    }
}
