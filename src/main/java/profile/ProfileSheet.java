/*
 * Bottom sheet showing the current user's name and picture from ChatAccount and DisplayHelper.
 * newInstance puts the flags in the arguments bundle, which Android keeps when it recreates the
 * sheet, and onCreateView reads editable from there to decide whether the picture takes taps.
 */
package profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import helpers.DisplayHelper;
import messaging.ChatAccount;
import midator.app.tv.R;
import midator.sneig.livedrama.activities.HomeActivity;
import midator.sneig.livedrama.chat.model.MyInfoModel;

/**
 * The signed-in user's profile: name and picture. On an editable sheet a tap on the picture picks a
 * new one (HomeActivity request 1).
 */
public class ProfileSheet extends BottomSheetDialogFragment {

    /**
     * The sheet must be made through this factory, since onCreateView calls requireArguments,
     * which throws when no arguments were set.
     */
    public static ProfileSheet newInstance(Context context, boolean editable, boolean fromChat) {
        Bundle args = new Bundle();
        args.putBoolean("editable", editable);
        args.putBoolean("fromChat", fromChat);
        ProfileSheet sheet = new ProfileSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_profile, container, false);
        MyInfoModel myInfo = ChatAccount.getMyInfo(requireContext());
        ((TextView) view.findViewById(R.id.textView)).setText(myInfo == null ? "" : myInfo.getUsername());
        ImageView picture = view.findViewById(R.id.profile_imageView);
        DisplayHelper.loadProfileImage(requireActivity(), picture);
        if (requireArguments().getBoolean("editable")) {
            // The sheet is dismissed before the picker starts, so it does not stay open over it;
            // this relies on HomeActivity.getInstance() returning the running home screen.
            picture.setOnClickListener(v -> {
                dismiss();
                HomeActivity.getInstance().launchImagePicker(1);
            });
        }
        return view;
    }
}
