/*
 * Fetches the list of other apps once, when the activity is created, and shows it in a vertical
 * RecyclerView under a "More App" heading with a banner ad. onCreate sets the layout and a light
 * status bar, then InitView binds the views, starts the banner and sets the layout manager. Only
 * after that does CallMoreAppListApi run, because its OnApiComplete callbacks use progressBar and
 * recyclerview. Each callback hides the spinner, then either attaches a MoreAppListAdapter or
 * shows a toast. With no connection, no request is sent and the list stays empty.
 */
package com.velneria.gkclass.gk.in.hindi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velneria.gkclass.gk.in.hindi.Constant;
import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.adapter.more.MoreAppListAdapter;
import com.velneria.gkclass.gk.in.hindi.helper.more.MoreAppListApi;
import com.velneria.gkclass.gk.in.hindi.helper.more.OnApiComplete;
import com.velneria.gkclass.gk.in.hindi.model.More.MoreAppData;
import com.velneria.gkclass.gk.in.hindi.model.More.MoreAppModel;

import java.util.ArrayList;

/**
 * Lists the maker's other apps from the more_apps API; a tap opens an app's page.
 */
public class MoreAppActivity extends AppCompatActivity {
    MoreAppListAdapter adapter;
    RecyclerView recyclerview;
    ProgressBar progressBar;
    ImageView back;
    TextView tvLevel;
    /**
     * Holds the reply's more_apps list once a reply arrives; the empty list is only the value
     * before that.
     */
    ArrayList<MoreAppData> arrayList = new ArrayList<>();
    RelativeLayout mainLayout;
    AdView adViewf;
    LinearLayout adsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same views as the category list, so the same layout.
        setContentView(R.layout.activity_shop_category);
        mainLayout = findViewById(R.id.mainLayout);
        // Dark status bar icons and a white bar colour need API 23 (M); older devices keep the
        // theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        // Views must be bound before the request starts, since its callbacks touch progressBar and
        // recyclerview.
        InitView();
        if (Constant.isNetworkAvailable(this)) {
            CallMoreAppListApi();
        } else {
            Constant.ShowToast(this, "No Internet Connection");
        }
    }

    public void InitView() {
        recyclerview = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("More App");
        adsLayout = findViewById(R.id.adslayout);
        // The banner is added before the list loads, so it shows even when the request fails or is
        // never sent.
        AdsMethod();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    void CallMoreAppListApi() {
        // Every callback hides the spinner first, so it disappears however the request ends.
        MoreAppListApi moreAppListApi = new MoreAppListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object object) {
                progressBar.setVisibility(View.GONE);
                MoreAppModel model = (MoreAppModel) object;
                arrayList = model.more_apps;
                // resultCode 1 means success; any other value shows the server's message instead
                // of a list. A successful but empty reply sets no adapter, so the list stays blank
                // and no toast appears.
                if (model.resultCode == 1) {
                    if (arrayList.size() != 0) {
                        adapter = new MoreAppListAdapter(MoreAppActivity.this, arrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(MoreAppActivity.this, model.message);
                }
            }

            @Override
            public void OnFail(String message) {
                progressBar.setVisibility(View.GONE);
                Constant.ShowToast(MoreAppActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String error) {
                // Here the helper's own error text is shown unchanged.
                progressBar.setVisibility(View.GONE);
                Constant.ShowToast(MoreAppActivity.this, error);
            }
        });
        moreAppListApi.CallMoreAppListApi();
    }

    public void AdsMethod() {
        adViewf = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adViewf);
        adViewf.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The banner keeps this activity until it is destroyed.
        adViewf.destroy();
        super.onDestroy();
    }
}
