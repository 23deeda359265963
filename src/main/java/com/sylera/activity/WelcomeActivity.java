/*
 * Shows the welcome screen and keeps its latest instance in a static field, so other classes can
 * switch it between the login layout and a subject label with CustomerInfo's category name.
 */
package com.sylera.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sylera.global.CustomerInfo;
import com.zaltelix.categoryId_6.R;

public class WelcomeActivity extends Activity {

    private static WelcomeActivity welcomeActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Each onCreate overwrites this, so the getter returns the instance created last.
        welcomeActivity = this;
    }

    public static WelcomeActivity getWelcomeActivity() {
        return welcomeActivity;
    }

    public void showLoginLayout() {
        findViewById(R.id.subject).setVisibility(View.GONE);
        findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
    }

    public void SubjectsData() {
        TextView subject = findViewById(R.id.subject);
        subject.setText(CustomerInfo.getCategoryName());
        subject.setVisibility(View.VISIBLE);
        findViewById(R.id.login_layout).setVisibility(View.GONE);
    }
}
