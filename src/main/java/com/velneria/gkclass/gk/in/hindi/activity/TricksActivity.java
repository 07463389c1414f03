/*
 * Screen that only sets up its frame. On API 23 and up it gives the window a white status bar with
 * dark icons. InitView then binds the views, titles the screen "Tricks", and makes the back icon
 * do the same as the system back action.
 */
package com.velneria.gkclass.gk.in.hindi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velneria.gkclass.gk.in.hindi.R;

public class TricksActivity extends AppCompatActivity {
    ImageView back;
    RelativeLayout mainLayout;
    TextView tvLevel;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);
        mainLayout = findViewById(R.id.mainLayout);
        // The light-status-bar flag and setStatusBarColor need API 23, so older devices keep the
        // theme's bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        InitView();
    }

    private void InitView() {
        back = findViewById(R.id.back);
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("Tricks");
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        // onBackPressed finishes this activity by default and returns to the screen below it in
        // the task.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
