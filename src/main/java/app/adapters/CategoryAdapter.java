/*
 * Shows each key of a string map as a selectable RecyclerView row. Rows follow the map's key
 * iteration order. The row whose mapped value equals the given selected value gets a check icon
 * and focus. Clicking a row hands that row's mapped value to the listener.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final int layoutResId;

    /**
     * Maps each row title to the value that is passed to the listener and compared with
     * selectedKey. It is read on every bind and click, so any change to it needs a matching notify
     * call on the adapter.
     */
    private final HashMap<String, String> categories;

    private final CategoryClickListener listener;

    private final LayoutInflater inflater;

    private final String selectedKey;

    public CategoryAdapter(Activity activity,
                           int layoutResId,
                           HashMap<String, String> categories,
                           String selectedKey,
                           CategoryClickListener listener) {

        this.layoutResId = layoutResId;

        this.categories = categories;

        this.listener = listener;

        this.selectedKey = selectedKey;

        inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        // The keys are copied into a list on every bind and indexed by position, so positions
        // follow the map's current iteration order; for example, with keys iterated as A, B, C,
        // position 1 binds B.
        holder.bind(new ArrayList<>(categories.keySet()).get(position), listener);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CategoryViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public int getItemCount() {

        // A null map yields zero rows, so the RecyclerView never asks to bind a position.
        if (categories == null)
            return 0;

        return categories.size();
    }

    public interface CategoryClickListener {

        void onCategorySelected(String url);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView checkView;
        private final RelativeLayout container;

        public CategoryViewHolder(View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.title_textView);
            checkView = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.relativeLayout);
        }

        private void onItemClick(CategoryClickListener listener,
                                 String key,
                                 View view) {

            listener.onCategorySelected(categories.get(key));
        }

        void bind(String key,
                  CategoryClickListener listener) {

            titleView.setText(key);

            // Compares the mapped value, not the key, with selectedKey, so each key's value must
            // be non-null. The matching row also requests focus, so it is the focused row once
            // bound.
            if (categories.get(key).equals(selectedKey)) {

                checkView.setVisibility(View.VISIBLE);

                //requestFocus
                itemView.requestFocus();

            } else {

                checkView.setVisibility(View.INVISIBLE);
            }

            // The click target is the inner container, not the whole item view. The key is
            // captured on each bind, so a recycled holder reports the row it shows now.
            container.setOnClickListener(view -> onItemClick(listener, key, view));
        }
    }
}
