/*
 * Bottom sheet that asks for the account password and requests deletion of the signed-in account.
 * The action button checks for a non-empty password and a connection, shows a non-cancelable
 * progress dialog, reads the profile id from ChatAccount and passes the id and password to
 * AccountDeleter. The callback closes the progress dialog on either outcome. On success it also
 * closes the sheet and hands off to NetworkUtil.onAccountDeleted. onDismiss cancels pending
 * deleter requests through VolleyManager and restores the keyboard.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import midator.app.tv.R;
import midator.sneig.livedrama.chat.model.MyInfoModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import db.AccountDeleter;
import utils.KeyboardHelper;
import utils.VolleyManager;
import utils.NetworkUtil;
import logging.Logger;
import utils.StringUtil;
import messaging.ChatAccount;

public class DeleteAccountDialog extends BottomSheetDialogFragment {

    /**
     * Created at most once per pending attempt. It is set back to null when the deleter answers or
     * when no profile id is found, so a later tap builds a new one.
     */
    private SweetAlertDialog progressDialog;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater l = (LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.dialog_delete_account, container, false);

        EditText passwordEdit = view.findViewById(R.id.edittext);
        Button actionButton = view.findViewById(R.id.btn_action);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can fire after the fragment has been detached. Everything below
                // needs a context and activity, so nothing runs then.
                if (getContext() == null || getActivity() == null) {
                    return;
                }

                // An empty password does nothing: no toast, no progress dialog and no request.
                if (passwordEdit.getText().toString().isEmpty())
                    return;

                // Checked before the progress dialog exists, so returning here leaves nothing to
                // close.
                if (!NetworkUtil.isOnline(getContext())) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.message_no_internet), Toast.LENGTH_LONG).show();
                    return;
                }

                // A repeated tap while one is showing reuses it, but it still falls through and
                // sends another deletion request.
                if (progressDialog == null) {
                    try {
                        progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
                        progressDialog.getProgressHelper().setRimColor(android.R.color.black);
                        progressDialog.setTitleText(getContext().getResources().getString(R.string.message_Verifying));
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                    } catch (Throwable throwable) {
                        // A failure to show progress is only logged. The profile lookup and
                        // request below still run.
                        Logger.log("erin_test: DeleteAccountDialog: error = %s", throwable.getMessage());
                    }
                }

                // Deletion needs a stored profile id. Without one, no request is sent and the
                // progress dialog is closed again.
                MyInfoModel myInfoModel = ChatAccount.getMyInfo(getContext());
                if (myInfoModel != null && !StringUtil.isEmpty(myInfoModel.getProfileId())) {
                    String profileId = myInfoModel.getProfileId();

                    // The deleter is keyed by its class name. onDismiss cancels the requests of that same
                    // key in VolleyManager.
                    AccountDeleter accountDeleter = new AccountDeleter(getContext(), AccountDeleter.getClassName());
                    accountDeleter.deleteAccount(profileId, passwordEdit.getText().toString(), new AccountDeleter.DeleteCallback() {
                        @Override
                        public void onResult(String result, String message) {
                            // A late response after the fragment has been detached is ignored
                            // entirely.
                            if (getContext() == null || getActivity() == null) {
                                return;
                            }

                            // Only the exact string "success" is treated as a completed deletion.
                            // Every other value leaves the sheet open.
                            if (result.equals("success")) {
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                                // The progress dialog is closed and cleared only while the
                                // fragment is still added and the dialog is showing.
                                if (getActivity() != null && isAdded()) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.hide();
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }

                                // The sheet is dismissed first, which also runs onDismiss and its
                                // request cancel. The account-deleted handling then runs with the
                                // same context and activity.
                                dismiss();

                                NetworkUtil.onAccountDeleted(getContext(), getActivity());

                            } else {
                                // The failure message from the deleter is shown, and the sheet
                                // stays open so the password can be retyped.
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                                if (getActivity() != null && isAdded()) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.hide();
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }
                            }
                        }
                    });
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });

        // Focus and keyboard are raised as soon as the view is built. onDismiss restores the
        // keyboard.
        passwordEdit.requestFocus();
        KeyboardHelper.showKeyboard(getActivity());

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        VolleyManager.getInstance(getContext()).cancel(AccountDeleter.getClassName());

        // Counterpart of the showKeyboard call in onCreateView.
        KeyboardHelper.restoreKeyboard(getActivity());
    }
}
