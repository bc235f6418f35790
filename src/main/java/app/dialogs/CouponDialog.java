/*
 * Bottom sheet where the user types a coupon code and submits it for validation. The activate
 * button checks for a non-empty code and a network connection, shows a non-cancelable progress
 * dialog kept in progressDialog, and hands the code to CouponValidator. The callback closes the
 * progress dialog whatever the result. On success it also starts an account refresh and closes the
 * sheet. onDismiss cancels validator requests still pending in VolleyManager under the same
 * class-name key, and restores the keyboard state changed in onCreateView.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midator.app.tv.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import db.AccountRefresher;
import db.CouponValidator;
import utils.KeyboardHelper;
import utils.NetworkUtil;
import utils.VolleyManager;
import logging.Logger;

public class CouponDialog extends BottomSheetDialogFragment {

    /**
     * Created on a submit when none exists, and set back to null when the validator answers while
     * the fragment is added. The null is what lets the next submit build a fresh one.
     */
    private SweetAlertDialog progressDialog;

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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater l = (LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = l.inflate(R.layout.dialog_coupon, container, false);

        EditText couponEdit = view.findViewById(R.id.edittext_coupon);
        ImageButton actionButton = view.findViewById(R.id.button_activate_coupon);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null || getActivity() == null) {
                    return;
                }

                // An empty code is ignored silently: no toast and no request.
                if (couponEdit.getText().toString().isEmpty())
                    return;

                // Connectivity is checked before any progress dialog is created, so this early
                // return leaves nothing to close.
                if (!NetworkUtil.isOnline(getContext())) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.message_no_internet), Toast.LENGTH_LONG).show();
                    return;
                }

                // A second tap while a request is pending reuses the dialog that is already
                // showing, but it still sends another validation request below.
                if (progressDialog == null) {
                    try {
                        progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
                        progressDialog.getProgressHelper().setRimColor(android.R.color.black);
                        progressDialog.setTitleText(getContext().getResources().getString(R.string.message_Verifying));
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                    } catch (Throwable throwable) {
                        // A failure while building or showing the progress dialog is only logged.
                        // Validation still goes ahead, and the callback's null checks cope with a
                        // missing dialog.
                        Logger.log("erin_test: ActivateFragment: error = %s", throwable.getMessage());
                    }
                }

                // The validator is keyed by its class name. onDismiss cancels the requests of that same
                // key in VolleyManager.
                CouponValidator couponValidator = new CouponValidator(getContext(), CouponValidator.getClassName());
                couponValidator.validateCoupon(couponEdit.getText().toString(), new CouponValidator.CouponCallback() {
                    @Override
                    public void onResult(String result, String message, String refreshAccount) {
                        // The response can arrive after the fragment has been detached. Nothing is
                        // touched then, not even the progress dialog.
                        if (getContext() == null || getActivity() == null) {
                            return;
                        }

                        // Only the exact string "success" counts as success. Any other result
                        // takes the else branch, which leaves the sheet open for another attempt.
                        if (result.equals("success")) {

                            // The account is refreshed under AccountRefresher's own class-name
                            // key, which onDismiss does not cancel.
                            AccountRefresher accountRefresher = new AccountRefresher(getContext(), AccountRefresher.getClassName());
                            accountRefresher.refresh();

                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                            // The progress dialog is closed and cleared only while the fragment is
                            // still added and the dialog is showing.
                            if (getActivity() != null && isAdded()) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.hide();
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }

                            // Dismissing the sheet triggers onDismiss, which cancels any remaining
                            // requests under the validator key.
                            dismiss();

                        } else {
                            // On failure the message from the validator is shown and the sheet
                            // stays open, so the user can correct the code.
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
            }
        });

        // Focus and keyboard are requested as the view is built, so typing can start at once.
        // onDismiss calls restoreKeyboard to undo this.
        couponEdit.requestFocus();
        KeyboardHelper.showKeyboard(getActivity());

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels the requests queued under the validator's class name, the same key used
        // when the validator was created.
        super.onDismiss(dialog);

        VolleyManager.getInstance(getContext()).cancel(CouponValidator.getClassName());

        // Counterpart of the showKeyboard call in onCreateView.
        KeyboardHelper.restoreKeyboard(getActivity());
    }
}
