/*
 * Bottom sheet grid from which the user picks a topic for a given type. onCreateView reads the
 * type and a serialized topic list from the arguments and builds a TopicAdapter with selectTopic
 * as its click callback. The topics are shown four per row and filtered as the search text
 * changes. Picking a topic saves it for that type through AppConfig, posts an
 * UpdateSelectedLiveTopic event on the default EventBus, hides the keyboard and closes the sheet.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.TopicModel;
import midator.sneig.livedrama.models.event.UpdateSelectedLiveTopic;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.adapters.TopicAdapter;
import utils.AppConfig;
import utils.KeyboardHelper;

public class TopicPickerDialog extends BottomSheetDialogFragment {

    /**
     * Taken from the "type" argument and passed both to AppConfig when saving and to the adapter.
     * It stays null if the argument is absent.
     */
    private String type;
    /**
     * Parsed from "KEY_DATA" only when "type" is present. Otherwise it is handed to the adapter as
     * null.
     */
    private ArrayList<TopicModel> topics;

    private void selectTopic(TopicModel topic) {
        if (getContext() == null || getActivity() == null) {
            return;
        }

        // The choice is saved before the event is posted, so a subscriber that reads AppConfig on
        // receiving it sees the new topic.
        AppConfig.saveSelectedTopic(getContext(), type, topic);
        EventBus.getDefault().post(new UpdateSelectedLiveTopic());

        KeyboardHelper.hideKeyboard(getActivity());

        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(d -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater l = (LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.dialog_gridview_with_header, container, false);

        if (getContext() == null || getActivity() == null) {
            return view;
        }

        Bundle data = getArguments();
        // A bundle that has "KEY_DATA" but no "type" leaves both fields null.
        if (data != null && data.getString("type") != null) {
            type = data.getString("type");
            topics = TopicModel.parseList(data.getString("KEY_DATA"));
        }

        TopicAdapter topicAdapter = new TopicAdapter(getActivity(), topics,this::selectTopic, type);

        SearchView searchView = view.findViewById(R.id.searchView);
        SearchView.SearchAutoComplete searchPlate = searchView.findViewById(R.id.search_src_text);
        // The search field gets the toolbar colour and white text so that it matches the app bar.
        searchPlate.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
        searchPlate.setTextColor(Color.WHITE);

        // setIconified(false) shows the search field already expanded. clearFocus then stops it
        // from taking focus, and so raising the keyboard, as the sheet opens.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change re-runs the adapter's filter. Returning true marks the change
                // as handled.
                topicAdapter.getTopicFilter().filter(newText);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default, since filtering
                // already happens while typing.
                return false;
            }
        });
        // The close button dismisses the whole sheet, not just the query, and then hides the
        // keyboard.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null || getActivity() == null) {
                    return;
                }
                dismiss();
                KeyboardHelper.hideKeyboard(getActivity());
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        // Four topics per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(topicAdapter);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Sets the layout as the dialog content. Its parent is the bottom-sheet container, and
        // making that container transparent leaves the layout's own background as the sheet's
        // visible surface.
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.dialog_gridview_with_header, null);
        dialog.setContentView(contentView);

        View parent = (View)contentView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
}
