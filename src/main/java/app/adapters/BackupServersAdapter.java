/*
 * Lists backup servers as numbered rows and keeps one row marked as selected. selectedPosition is
 * one-based: a row is selected when its index plus one equals it, so zero selects none. A click
 * tells the listener the zero-based index and stores that index plus one. It then clears the
 * selected state of every row view bound so far before selecting the clicked one.
 * setSelectedPosition takes a zero-based index from outside and rebinds all rows, and each row's
 * description is read from the server's data in a way chosen by its type.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.BackupLiveModel;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

import text.TextFormatter;
import utils.StringUtil;

public class BackupServersAdapter extends RecyclerView.Adapter<BackupServersAdapter.ServerViewHolder> {

    private final ArrayList<BackupLiveModel> servers;
    private final LayoutInflater inflater;
    private final ServerClickListener listener;
    private final int itemLayout;
    /**
     * One-based. The constructor stores it as given, while setSelectedPosition adds one.
     */
    private int selectedPosition;

    /**
     * Holds every distinct row view that has been bound, so a click can deselect the visible rows
     * without rebinding them.
     */
    private final List<View> attachedViews = new ArrayList<>();

    public BackupServersAdapter(Activity c, ArrayList<BackupLiveModel> servers,
                                ServerClickListener listener, int itemLayout, int selectedPosition) {
        this.servers = servers;
        this.listener = listener;
        this.itemLayout = itemLayout;
        this.selectedPosition = selectedPosition;
        this.inflater = (LayoutInflater) c.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {

        if (!attachedViews.contains(holder.itemView)) {
            attachedViews.add(holder.itemView);
        }

        holder.bind(servers.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return servers == null ? 0 : servers.size();
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerViewHolder(
                inflater.inflate( itemLayout, parent, false)
        );
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        TextView name, description;

        public ServerViewHolder(View row) {
            super(row);
            name = row.findViewById(R.id.textView);
            description = row.findViewById(R.id.description);
        }

        private void handleClick(ServerClickListener mListener, BackupLiveModel item, View view) {

            // The listener gets the zero-based index from indexOf, which returns the first equal
            // item in the list.
            mListener.onServerClick(item, servers.indexOf(item));
            selectedPosition = servers.indexOf(item) + 1;

            for (View v : attachedViews) {
                v.setSelected(false);
            }

            itemView.setSelected(true);
        }

        @SuppressLint("SetTextI18n")
        void bind(BackupLiveModel item, ServerClickListener mListener) {
            // Selection is set both ways because a recycled view may still be selected from the
            // row it showed before.
            itemView.setSelected(servers.indexOf(item) + 1 == selectedPosition);
            String descriptionText;
            if (item != null && !StringUtil.isEmpty(item.getType())) {
                if (!StringUtil.isEmpty(item.getData())) {

                    // For these two types the data is a JSON object. A missing "description" key
                    // makes getString throw, which lands in the catch and leaves the text empty.
                    if (item.getType().equals("advanced") || item.getType().equals("double_redirect")) {

                        try {
                            JSONObject replace = new JSONObject(item.getData());

                            if (!StringUtil.isEmpty(replace.getString("description"))) {
                                descriptionText = replace.getString("description");
                            } else {
                                descriptionText = "";
                            }
                        } catch (JSONException e) {

                            descriptionText = "";
                            Logger.log("Lana_test: ServersRecycleAdapter: " +
                                    "JSONException = %s", e.getMessage());
                        }

                    } else if (item.getType().equals("redirect")){
                        // For "redirect" the data is a plain string, and the description is
                        // whatever TextFormatter.substringBetween returns between "description_"
                        // and "_".
                        descriptionText = TextFormatter.substringBetween(item.getData(), "description_", "_");
                    } else {
                        descriptionText = "";
                    }

                } else {
                    descriptionText = "";
                }
            } else {
                descriptionText = "";
            }

            description.setText(descriptionText);

            // Rows are labelled by position, not by content: the item at index 0 shows "1".
            name.setText(Integer.toString(servers.indexOf(item) + 1));
            itemView.setOnClickListener(view -> handleClick(mListener, item, view));
        }
    }

    public interface ServerClickListener {
        void onServerClick(BackupLiveModel item, int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Example: passing 2 stores 3, so the row at index 2, labelled "3", is selected once
        // notifyDataSetChanged rebinds every row.
        this.selectedPosition = selectedPosition + 1;
        notifyDataSetChanged();
    }
}
