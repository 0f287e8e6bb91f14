package com.cybevel.taxiclick.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cybevel.taximes.R;

/**
 * Splash screen that fades in the compass, spins the needle and then opens the main activity.
 */
public class SplashScreenActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash theme must be set before super.onCreate so the window is created with it.
    setTheme(R.style.MaterialThemeSplash);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_splash_screen);

    final ImageView compassView = (ImageView) findViewById(R.id.compass_splash);
    final ImageView needleView = (ImageView) findViewById(R.id.needle_splash);

    final SplashScreenActivity activity = this;

    // After 500 ms the compass and needle fade to full opacity and the needle starts its endless
    // rotation.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        compassView.animate().alpha(1.0f);
        needleView.animate().alpha(1.0f);
        Animation rotationAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_indefinitely);
        needleView.startAnimation(rotationAnim);
      }
    }, 500);


    // After 2000 ms the main screen opens and the splash is finished, so Back does not return to
    // it. A splash left with Back before then opens nothing.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isFinishing()) return;
        Intent it = new Intent(SplashScreenActivity.this, MainActivity.class);
        startActivity(it);
        finish();
      }
    }, 2000);
  }
}
