/*
 * Bottom sheet that offers two ways to cast: Miracast and a web caster. onCreateView reads an
 * optional JSON-encoded LiveModel from the "LIVE_MODEL" argument into the liveModel field and
 * wires the two text views to their click handlers. The web caster handler needs that field to be
 * set. onCreateDialog makes the sheet open fully expanded, and each option closes the sheet once
 * it has acted.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import utils.NetworkUtil;

public class CastDialog extends BottomSheetDialogFragment {

    /**
     * Parsed from the "LIVE_MODEL" argument in onCreateView. It stays null when that argument is
     * missing, which sends a web caster tap to the toast path.
     */
    private LiveModel liveModel;

    /**
     * A click can arrive after the fragment has been detached, so both host references are checked
     * before NetworkUtil gets them and the sheet closes.
     */
    private void onMiraCastClick(View view) {
        if (getContext() == null || getActivity() == null) {
            return;
        }

        NetworkUtil.openMiraCast(getContext(), getActivity());
        dismiss();
    }

    private void onWebCasterClick(View view) {
        if (getContext() == null || getActivity() == null) {
            return;
        }


        // Without a live item the web caster is not opened, and a long toast with
        // message_web_caster_limit explains why. The sheet is dismissed in both branches.
        if (liveModel == null) {
            Toast.makeText(getContext(), getText(R.string.message_web_caster_limit), Toast.LENGTH_LONG).show();

        } else {
            NetworkUtil.openWebCaster(getContext(), getActivity(), liveModel);
        }

        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behaviour is changed on show because the design_bottom_sheet container only exists
        // once the dialog content is in place. Skipping the collapsed state and expanding makes
        // the sheet open at full height, and a downward drag hides it instead of stopping
        // half-way.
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater l = (LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.dialog_cast, container, false);

        // This guard runs after inflation, so a view is still returned. In that case no arguments
        // are read and no click listeners are set.
        if (getContext() == null || getActivity() == null) {
            return view;
        }

        Bundle data = getArguments();
        if (data != null && data.getString("LIVE_MODEL") != null) {
            liveModel = LiveModel.fromJson(data.getString("LIVE_MODEL"));
        }

        view.findViewById(R.id.mira_cast_textView).setOnClickListener(this::onMiraCastClick);
        view.findViewById(R.id.web_caster_textView).setOnClickListener(this::onWebCasterClick);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
