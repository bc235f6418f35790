/*
 * Feeds a dropdown of search results from its own list rather than ArrayAdapter's storage, because
 * getItem and getCount are overridden. updateItems swaps in a new list without notifying. The
 * Filter ignores the query and only republishes the current list, so running it after updateItems
 * is what redraws the rows. getView reuses row views through a tagged holder, then shows, hides or
 * switches the image and type icon based on the item's image URL and type.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import imaging.ImageRequestOptions;
import logging.Logger;
import utils.NetworkUtil;
import utils.StringUtil;

public class LiveSearchAdapter extends ArrayAdapter<LiveModel> {

    private final Context context;

    private final LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 before the first update. It may be set to null by
     * updateItems, and getCount and the filter both treat null as zero items.
     */
    private List<LiveModel> items = new ArrayList<>();

    public LiveSearchAdapter(@NonNull Context context, int resource) {

        super(context, resource);

        this.context = context;

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public LiveModel getItem(int position) {

        return items.get(position);
    }

    /**
     * Keeps the caller's list by reference and does not notify, so run the filter or a notify
     * method afterwards.
     */
    public void updateItems(List<LiveModel> items) {

        this.items = items;
    }

    @Override
    public int getCount() {

        if (items == null)
            return 0;

        return items.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults result = new FilterResults();

                result.values = items;

                result.count = items == null ? 0 : items.size();

                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // A non-empty result refreshes the rows; an empty or null result invalidates the
                // data set instead.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();

                } else {
                    notifyDataSetInvalidated();

                }
            }
        };
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        Logger.log("TEST TEMP: position = %s" , position);

        SearchViewHolder viewHolder;

        final View view;

        // A new row is inflated only when no recycled view is offered. The holder stored as the
        // view's tag saves repeating findViewById on reuse.
        if (convertView == null) {

            viewHolder = new SearchViewHolder();

            // Inflated without a parent, which is why the lint warning is suppressed; the layout
            // root's parent-dependent parameters are therefore not applied.
            view = inflater.inflate(R.layout.item_search_result, null);

            viewHolder.titleView = view.findViewById(R.id.title_textView);

            viewHolder.imageView = view.findViewById(R.id.imageView);

            viewHolder.typeImageView = view.findViewById(R.id.typeImageView);

            view.setTag(viewHolder);

        } else {

            viewHolder = (SearchViewHolder) convertView.getTag();

            view = convertView;
        }

        // A null item leaves the row exactly as the recycled view had it.
        if (items.get(position) != null) {

            if (!StringUtil.isEmpty(items.get(position).getTitle())) {//title

                viewHolder.titleView.setText(items.get(position).getTitle());
            } else {

                viewHolder.titleView.setText(null);
            }

            if (!StringUtil.isEmpty(items.get(position).getImageUrl())) {

                // The value "Searching" hides the image entirely (GONE). An empty URL, handled
                // below, only makes it invisible and keeps its space.
                if (items.get(position).getImageUrl().equals("Searching")) {

                    viewHolder.imageView.setVisibility(View.GONE);
                } else {

                    // With no network no load is started and the image is cleared.
                    if (NetworkUtil.isNetworkAvailable(context)) {

                        viewHolder.imageView.setVisibility(View.VISIBLE);

                        Glide.with(context).load(items.get(position).getImageUrl())
                                .apply(ImageRequestOptions.defaultOptions())
                                .into(viewHolder.imageView);
                    } else {

                        Glide.with(context).clear(viewHolder.imageView);
                    }
                }
            } else {

                viewHolder.imageView.setVisibility(View.INVISIBLE);
            }

            if (!StringUtil.isEmpty(items.get(position).getType())) {

                if (items.get(position).getType().equals("Searching")) {

                    viewHolder.typeImageView.setVisibility(View.GONE);
                } else {

                    viewHolder.typeImageView.setVisibility(View.VISIBLE);

                    // Only "radio" and "tv" have icons. Any other non-empty type hides the icon,
                    // while an empty type only makes it invisible.
                    if (items.get(position).getType().equals("radio"))
                        viewHolder.typeImageView.setImageResource(R.drawable.ic_radio_black_24dp);
                    else if (items.get(position).getType().equals("tv"))
                        viewHolder.typeImageView.setImageResource(R.drawable.ic_television_classic_black_24dp);
                    else
                        viewHolder.typeImageView.setVisibility(View.GONE);
                }
            } else {

                viewHolder.typeImageView.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    private static class SearchViewHolder {

        private TextView titleView;
        private ImageView imageView;
        private ImageView typeImageView;
    }
}
