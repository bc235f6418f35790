package privatechat;

import androidx.fragment.app.Fragment;

/**
 * The signed-in user's private chats. The home screen opens it from the drawer.
 */
public class PrivateChatFragment extends Fragment {
}
