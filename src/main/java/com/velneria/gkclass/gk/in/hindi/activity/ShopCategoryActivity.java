/*
 * Screen that fetches the shop categories from the network and shows them in a vertical list, with
 * a banner ad in the ads layout. onCreate makes the status bar white with dark icons on API 23 and
 * up. InitView then binds the views and starts the banner, and the category request starts only if
 * the network check passes. ShopCategoryListApi reports back through an OnApiComplete callback:
 * the progress bar appears in OnPreExcecute and is hidden in each of the other three callbacks. A
 * successful reply with at least one category becomes the RecyclerView's adapter, and the banner
 * is destroyed in onDestroy.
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
import com.velneria.gkclass.gk.in.hindi.adapter.more.ShopCategoryListAdapter;
import com.velneria.gkclass.gk.in.hindi.helper.more.OnApiComplete;
import com.velneria.gkclass.gk.in.hindi.helper.more.ShopCategoryListApi;
import com.velneria.gkclass.gk.in.hindi.model.More.CategoryData;
import com.velneria.gkclass.gk.in.hindi.model.More.CategoryModel;

import java.util.ArrayList;

public class ShopCategoryActivity extends AppCompatActivity {
    ShopCategoryListAdapter adapter;
    RecyclerView recyclerview;
    ProgressBar progressBar;
    ImageView back;
    TextView tvLevel;
    /**
     * When a reply arrives, this is replaced by the model's list, and no adapter is ever built
     * from this initial empty list.
     */
    ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();
    AdView adViewf;

    RelativeLayout mainLayout;
    LinearLayout adsLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category);
        mainLayout = findViewById(R.id.mainLayout);
        // The light-status-bar flag and setStatusBarColor need API 23. Older devices keep the
        // theme's bar colours, and dark icons stay readable only because the bar is made white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        // InitView must run before the request so that progressBar and recyclerview are bound
        // before the callbacks use them.
        InitView();
        if (Constant.isNetworkAvailable(this)){
            CallCategoryListApi();
        }
        else {
            // When offline at start, only a toast is shown. Nothing retries the request, so the
            // list stays empty for the life of this screen.
            Constant.ShowToast(this,"No Internet Connection");
        }
    }

    public void InitView() {
        recyclerview = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        adsLayout = findViewById(R.id.adslayout);
        // adsLayout must be found before this call, because AdsMethod adds the banner to it.
        AdsMethod();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("More Option");
        // A RecyclerView lays out no rows without a layout manager. This one is vertical and not
        // reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    void CallCategoryListApi() {
        ShopCategoryListApi shopCategoryListApi = new ShopCategoryListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object object) {
                progressBar.setVisibility(View.GONE);
                CategoryModel model = (CategoryModel) object;
                categoryDataArrayList = model.categories;
                // A resultCode of 1 means success, and any other value toasts the server's
                // message. For example, a resultCode of 1 with an empty categories list sets no
                // adapter and shows no message, so the screen stays blank.
                if (model.resultCode == 1) {
                    if (categoryDataArrayList.size() != 0) {
                        adapter = new ShopCategoryListAdapter(ShopCategoryActivity.this, categoryDataArrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(ShopCategoryActivity.this, model.message);
                }
            }

            @Override
            public void OnFail(String message) {
                progressBar.setVisibility(View.GONE);
                // The message passed in is ignored, so every failure reads as a lost connection.
                Constant.ShowToast(ShopCategoryActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String error) {
                progressBar.setVisibility(View.GONE);
                Constant.ShowToast(ShopCategoryActivity.this, error);
            }
        });
        shopCategoryListApi.CallCategoryListApi();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void AdsMethod() {
        // BANNER_HEIGHT_50 asks for a 50dp-tall banner. The placement id comes from the
        // facebook_banner string resource.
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
