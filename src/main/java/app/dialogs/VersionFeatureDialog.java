/*
 * Bottom sheet that shows a title and a body taken from its arguments, with an OK button that
 * closes it. onCreateView fills each text view only when its argument is present. onCreateDialog
 * makes the sheet open fully expanded, and setupDialog gives its container a transparent
 * background.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midator.app.tv.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class VersionFeatureDialog extends BottomSheetDialogFragment {

    /**
     * Dismisses only while the fragment is still attached to a context and activity.
     */
    private void onOkClick(View view) {
        if (getContext() == null || getActivity() == null) {
            return;
        }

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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater l = (LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.dialog_version_feature, container, false);

        // When detached, the view is returned without its text being filled or the OK button being
        // wired.
        if (getContext() == null || getActivity() == null) {
            return view;
        }

        Bundle data = getArguments();
        if (data != null) {
            // Title and body are checked separately. A missing one keeps whatever text the layout
            // defines.
            if (data.getString(VersionFeatureArgs.TITLE) != null) {
                ((TextView)view.findViewById(R.id.title_textView)).setText(data.getString(VersionFeatureArgs.TITLE));
            }
            if (data.getString(VersionFeatureArgs.BODY) != null) {
                ((TextView)view.findViewById(R.id.body_textView)).setText(data.getString(VersionFeatureArgs.BODY));
            }
        }

        // OK is the only control that closes the sheet from inside. Dragging down or tapping
        // outside works through the standard bottom-sheet behaviour.
        view.findViewById(R.id.ok_button).setOnClickListener(this::onOkClick);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Sets the layout as the dialog content and makes its bottom-sheet container transparent,
        // so only the layout's own background is drawn.
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.dialog_version_feature, null);
        dialog.setContentView(contentView);

        View parent = (View)contentView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
}
