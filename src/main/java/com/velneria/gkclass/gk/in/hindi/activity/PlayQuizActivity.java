/*
 * Shows a back image and a heading that names the quiz mode picked on the home menu. The mode is
 * read from the static Constant.OptionClick rather than from the intent, so the menu must set that
 * field before it starts this activity.
 */
package com.velneria.gkclass.gk.in.hindi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velneria.gkclass.gk.in.hindi.Constant;
import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.model.Home;

/**
 * The quiz screen for the mode the home menu set in Constant.OptionClick, headed with that mode.
 */
public class PlayQuizActivity extends AppCompatActivity {
    ImageView back;
    RelativeLayout mainLayout;
    TextView tvLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_tricks layout supplies the mainLayout, back and tvLevel ids read here.
        setContentView(R.layout.activity_tricks);
        mainLayout = findViewById(R.id.mainLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        InitView();
    }

    /**
     * OptionClick counts from 1 and Home.values() from 0, hence the minus one. For example, a tap
     * on Mock Test sets 2, which picks values()[1], whose tag "Mock Test" becomes the heading.
     */
    private void InitView() {
        back = findViewById(R.id.back);
        tvLevel = findViewById(R.id.tvLevel);
        // OptionClick 1 to 3 follow the order of the quiz entries in Home.
        tvLevel.setText(Home.values()[Constant.OptionClick - 1].tag);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
