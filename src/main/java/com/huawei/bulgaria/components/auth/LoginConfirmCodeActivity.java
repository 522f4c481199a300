/*
 * Screen for confirming a login code. onCreate shows the activity_auth_confirm_code layout, and
 * ButterKnife.bind then routes taps on the change-auth-type and log-in buttons to the two click
 * methods. The bind call has to follow setContentView, because it searches the layout that was
 * just set.
 */
package com.huawei.bulgaria.components.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

public class LoginConfirmCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_confirm_code);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.change_auth_type_button)
    void onChangeAuthClick() {
    }

    @OnClick(R.id.log_in_button)
    void onLoginClick() {
    }

}
