/*
 * Lists live items as small rows, with one row marked selected by id. The selected id is read from
 * AppConfig at construction and again after each click. Every bound row view is remembered in
 * selectedViews. A click notifies the listener, clears the selected state on all remembered views
 * and marks the clicked one.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import imaging.ImageRequestOptions;
import logging.Logger;
import utils.AppConfig;
import utils.NetworkUtil;
import utils.StringUtil;

/**
 * saving instance of views to change selection state
 */
public class LiveSmallAdapter extends RecyclerView.Adapter<LiveSmallAdapter.LiveSmallViewHolder> {

    /**
     * Grows with each distinct view that is bound and is never trimmed, so a click can reach every
     * row view, including recycled ones off screen.
     */
    private final List<View> selectedViews = new ArrayList<>();

    private final Context context;

    private final LiveSingleListener listener;

    private final ArrayList<LiveModel> items;

    private final LayoutInflater inflater;

    private String selectedId;

    public LiveSmallAdapter(Activity activity,
                               ArrayList<LiveModel> liveModels,
                               LiveSingleListener listener) {

        this.context = activity;

        this.items = liveModels;

        this.listener = listener;

        selectedId = AppConfig.getSelectedId(activity);

        inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Edits the constructor's list in place and sends no notify, so the caller must call a notify
     * method.
     */
    public void replaceItems(ArrayList<LiveModel> liveModels) {

        items.clear();

        items.addAll(liveModels);
    }

    @Override
    public int getItemCount() {

        if (items == null)

            return 0;

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveSmallViewHolder holder, int position) {

        // The contains check keeps a recycled holder's view from being added twice.
        if (!selectedViews.contains(holder.itemView))

            selectedViews.add(holder.itemView);

        holder.bind(
                items.get(position),
                listener
        );
    }

    @NonNull
    @Override
    public LiveSmallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LiveSmallViewHolder(inflater.inflate(R.layout.item_live_small, parent, false));
    }

    /**
     * Replaces every stored element with the same id that isn't equal to the given model. It
     * returns true if any element was replaced. No notify is sent, so the caller decides from the
     * result. Each stored element needs a non-null id.
     */
    public boolean refreshItem(LiveModel liveModel) {

        boolean isReplaced = false;

        if (items != null && items.size() > 0) {

            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).getId().equals(liveModel.getId())) {

                    if (!items.get(i).equals(liveModel)) {

                        items.set(i, liveModel);

                        Logger.log("Mira_test: RefreshLiveSingle(Activity)");

                        isReplaced = true;
                    }
                }
            }
        }

        return isReplaced;
    }

    public interface LiveSingleListener {

        void onSelected(LiveModel liveModel);
    }

    public class LiveSmallViewHolder extends RecyclerView.ViewHolder {

        //--------------------------------------------------------------------------------------
        // view fields
        //--------------------------------------------------------------------------------------

        TextView titleView;

        ImageView imageView;

        //--------------------------------------------------------------------------------------

        public LiveSmallViewHolder(View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.series_textView);

            imageView = itemView.findViewById(R.id.imageView);
        }

        private void onItemClick(LiveSingleListener listener,
                                 LiveModel liveModel,
                                 View view) {

            listener.onSelected(liveModel);

            // Read after the listener runs, so later binds use whatever id is stored by then.
            selectedId = AppConfig.getSelectedId(context);

            for (View selectedView : selectedViews)

                selectedView.setSelected(false);

            itemView.setSelected(true);
        }

        void bind(LiveModel liveModel, LiveSingleListener listener) {

            // The state is set on every bind, which clears it on recycled views that last showed
            // the selected row.
            itemView.setSelected(liveModel.getId().equals(selectedId));

            titleView.setText(liveModel.getTitle());

            // When there is no URL, or the device is offline, Glide is cleared on the view so a
            // recycled image doesn't linger.
            if (!StringUtil.isEmpty(liveModel.getImageUrl())) {

                if (NetworkUtil.isNetworkAvailable(context)) {

                    Glide.with(context).load(liveModel.getImageUrl())
                            .apply(ImageRequestOptions.defaultOptions())
                            .into(imageView);
                } else {

                    Glide.with(context).clear(imageView);
                }
            } else {

                Glide.with(context).clear(imageView);
            }

            itemView.setOnClickListener(view -> onItemClick(listener, liveModel, view));
        }
    }
}
