/*
 * Drives a RecyclerView over a mixed list of live items and three kinds of ads. getItemViewType
 * maps each element's class to a view-type code: 5, 7, 8, or 0 for anything else.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts both element
 * and holder to match. Plain items report clicks and long clicks to LiveItemListener, and report
 * each touch-down to the AdListener when one is given. The list is the caller's own object, edited
 * in place by removeItem and moveItem.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Web.WebAdModel;
import midator.sneig.livedrama.Ads.Web.WebAdViewHolder;
import midator.sneig.livedrama.models.data.LiveModel;

import com.anythink.nativead.api.NativeAd;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners.AdListener;
import logging.Logger;
import utils.NetworkUtil;
import utils.StringUtil;

public class LiveRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final int itemLayoutResId;

    private final int nativeAdLayoutResId;

    private final int webAdLayoutResId;

    private final int yandexAdLayoutResId;

    private final LiveItemListener listener;

    /**
     * Held by reference, not copied, so edits made here and by the caller touch the same list. Any
     * outside change needs a matching notify call.
     */
    private final List<Object> items;

    private final AdListener adListener;

    public LiveRecycleAdapter(Activity context,
                              List<Object> itemList,
                              int itemLayoutResId,
                              int nativeAdLayoutResId,
                              int webAdLayoutResId,
                              int yandexAdLayoutResId,
                              LiveItemListener listener,
                              AdListener adListener) {

        this.context = context;

        this.itemLayoutResId = itemLayoutResId;

        this.webAdLayoutResId = webAdLayoutResId;

        this.nativeAdLayoutResId = nativeAdLayoutResId;

        this.yandexAdLayoutResId = yandexAdLayoutResId;

        this.items = itemList;

        this.listener = listener;

        this.adListener = adListener;
    }

    /**
     * Collects, in list order, only the elements whose view type is 0, skipping ads. An element of
     * any other unlisted class also lands here and must be a LiveModel, or the cast fails.
     */
    public List<LiveModel> getLiveItems() {

        List<LiveModel> list = new ArrayList<>();

        for (int i = 0; i < getItemCount(); i++) {

            if (getItemViewType(i) == 0) {

                list.add((LiveModel) items.get(i));
            }
        }

        return list;
    }

    /**
     * Removes from the shared list first, then notifies, so the RecyclerView sees the new count.
     * The position must be in range.
     */
    public void removeItem(int adapterPosition) {

        items.remove(adapterPosition);

        notifyItemRemoved(adapterPosition);
    }

    /**
     * Moves the element one step at a time so the elements in between shift by one, which matches
     * notifyItemMoved. For example, moving index 1 to 3 in [a, b, c, d] swaps to [a, c, b, d] and
     * then to [a, c, d, b].
     */
    public void moveItem(int fromPosition, int toPosition) {

        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(items, i, i + 1);
            }
        } else {

            for (int i = fromPosition; i > toPosition; i--) {

                Collections.swap(items, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
    }

    public interface LiveItemListener {

        void onItemClick(Object liveModel);

        void onItemLongClick(Object liveModel);

    }

    @Override
    public int getItemCount() {

        if (items == null)

            return 0;

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The ad classes are checked first. Anything else falls through to 0 and is treated as a
        // LiveModel when bound.
        final Object item = items.get(position);

        if (item instanceof WebAdModel) {

            return 7;
        }

        if (item instanceof NativeAd) {

            return 8;
        }

        if (item instanceof com.yandex.mobile.ads.nativeads.NativeAd) {

            return 5;
        }

        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any error while binding, such as a cast that doesn't match, is logged instead of
        // crashing the list. The holder keeps whatever it showed before.
        try {

            switch (getItemViewType(position)) {

                case 5:
                    ((midator.sneig.livedrama.Ads.Yandex.NativeAdViewHolder) holder).bindView(
                            (com.yandex.mobile.ads.nativeads.NativeAd) items.get(position));
                    break;
                case 7:
                    ((WebAdViewHolder) holder).bind((WebAdModel) items.get(position));
                    break;
                case 8:
                    ((ads.NativeAdViewHolder) holder).bindView((NativeAd) items.get(position));
                    break;
                default:
                    ((LiveItemViewHolder) holder).bind(
                            (LiveModel) items.get(position),
                            listener,
                            holder);
                    break;

            }
        } catch (Throwable e) {
            Logger.log("mira_test: LiveRecycleAdapter: error = %s", e.getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // These case codes must match those returned by getItemViewType. Unknown codes get the
        // plain item layout and holder.
        switch (viewType) {

            case 5:

                view = LayoutInflater.from(parent.getContext()).inflate(yandexAdLayoutResId, parent, false);

                return new midator.sneig.livedrama.Ads.Yandex.NativeAdViewHolder(context, view);

            case 7:

                view = LayoutInflater.from(parent.getContext()).inflate(webAdLayoutResId, parent, false);

                return new WebAdViewHolder(context, view);

            case 8:

                view = LayoutInflater.from(parent.getContext()).inflate(nativeAdLayoutResId, parent, false);

                return new ads.NativeAdViewHolder(context, view);

            default:

                view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false);

                return new LiveItemViewHolder(view);
        }
    }

    public class LiveItemViewHolder extends RecyclerView.ViewHolder {

        //--------------------------------------------------------------------------------------
        // view fields
        //--------------------------------------------------------------------------------------

        private final TextView titleView;

        private final ImageView imageView;

        //--------------------------------------------------------------------------------------

        public LiveItemViewHolder(View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.textView);

            imageView = itemView.findViewById(R.id.imageView);
        }

        private static void notifyClick(LiveItemListener listener,
                                        LiveModel liveModel,
                                        View view) {

            listener.onItemClick(liveModel);
        }

        /**
         * Runs on every bind, so all three listeners are replaced each time and capture the
         * current liveModel and holder.
         */
        void bind(LiveModel liveModel, LiveItemListener listener, RecyclerView.ViewHolder holder) {

            // The touch listener is only attached when an AdListener exists. Returning false
            // leaves the event to the click and long-click listeners set below.
            if (adListener != null) {

                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {

                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {

                            adListener.onItemTouched(holder);
                        }

                        return false;
                    }
                });
            }

            // An empty title sets null text, so a recycled row doesn't keep the previous row's
            // title.
            if (!StringUtil.isEmpty(liveModel.getTitle())){

                titleView.setText(liveModel.getTitle());

            } else {

                titleView.setText(null);
            }

            // With no image URL, the default drawable is set directly and no Glide load is
            // started.
            if (!StringUtil.isEmpty(liveModel.getImageUrl())){

                // Offline, the default image shows.
                if (NetworkUtil.isNetworkAvailable(context)) {

                    Glide.with(context).load(liveModel.getImageUrl())
                            .into(imageView);
                } else {

                    imageView.setImageResource(R.drawable.ic_image_default);
                }

            } else {

                imageView.setImageResource(R.drawable.ic_image_default);
            }

            itemView.setOnClickListener(view -> notifyClick(listener, liveModel, view));

            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    listener.onItemLongClick(liveModel);

                    return true;
                }
            });
        }
    }
}
