/*
 * Login screen that asks for a phone number. onCreate shows the activity_auth_msisdn layout, and
 * ButterKnife.bind then routes taps on the log-in and change-auth-type buttons to the two click
 * methods. The bind call has to follow setContentView, because it searches that layout.
 */
package com.huawei.bulgaria.components.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

public class LoginMsisdnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_msisdn);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.log_in_button)
    void onLoginClick() {
    }

    @OnClick(R.id.change_auth_type_button)
    void onChangeAuthTypeClick() {
    }

}
