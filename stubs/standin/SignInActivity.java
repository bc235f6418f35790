// Stand-in for the app's sign-in service, which is outside the app (see README: stubs/): a plain
// screen that keeps the account typed into it as the signed-in account.
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import messaging.ChatAccount;
import midator.sneig.livedrama.chat.model.MyInfoModel;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText username = new EditText(this);
        username.setHint("Username");
        EditText password = new EditText(this);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String name = username.getText().toString().trim();
            // Any non-empty name and password are accepted and checked against no account, unlike
            // a real sign-in service.
            if (name.isEmpty() || password.getText().length() == 0) return;
            ChatAccount.saveMyInfo(this, new MyInfoModel(name, name, password.getText().toString()));
            finish();
        });
        form.addView(username);
        form.addView(password);
        form.addView(signIn);
        setContentView(form);
    }
}
