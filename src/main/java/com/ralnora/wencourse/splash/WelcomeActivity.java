/*
 * Entry screen that immediately starts MainTabActivity and finishes itself. Back presses made
 * while it is showing are ignored.
 */
package com.ralnora.wencourse.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnora.wencourse.maintab.MainTabActivity;

public class WelcomeActivity extends AppCompatActivity {

    private static final int REDIRECT_DELAY = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirect();
    }

    private void redirect() {
        startActivity(new Intent(this, MainTabActivity.class));
        // Finishing here keeps this screen out of the back stack.
        finish();
    }

    /**
     * An empty body means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
