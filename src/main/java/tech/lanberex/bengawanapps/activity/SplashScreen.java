/*
 * Shows the logo for two seconds, then opens MainActivity and finishes itself, so that Back does
 * not return to the splash. Before the layout is used, initialization forces light mode for the
 * whole app.
 */
package tech.lanberex.bengawanapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;

import tech.lanberex.bengawanapps.R;

public class SplashScreen extends AppCompatActivity {
    ImageView ivLogo;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        initialization();
    }

    private void initialization() {
        // This setting is app-wide, so MainActivity, which starts later, also gets the non-night
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ivLogo = findViewById(R.id.ivLogo);
        actionBar = getSupportActionBar();
        getSupportActionBar().hide();
        Glide.with(this).load(R.drawable.bbwsbs).into(ivLogo);
        // The Runnable runs after 2000 ms. finish() takes the splash off the back stack once
        // MainActivity starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
