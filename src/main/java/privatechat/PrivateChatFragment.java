/*
 * Shows a sign-in prompt to a signed-out user and no view to a signed-in one.
 */
package privatechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import helpers.AccountState;
import helpers.Navigator;
import midator.app.tv.R;

/**
 * The signed-in user's private chats. The home screen opens it from the drawer, which gives it only
 * to a signed-out user: for them it shows the way to sign in.
 */
public class PrivateChatFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the fragment no view at all, so a signed-in user sees an empty
        // space.
        if (AccountState.isSignedIn(requireContext())) return null;
        View view = inflater.inflate(R.layout.fragment_private_chat, container, false);
        // requireActivity runs at tap time, while the fragment is attached.
        view.findViewById(R.id.sign_in_button).setOnClickListener(v -> Navigator.openLogin(requireActivity()));
        return view;
    }
}
