/*
 * Screen that requests the sub-categories of one shop category by id and lists them vertically.
 * The category name and id come in as Intent extras, and each falls back to an empty string when
 * it is missing. The name becomes the title. After InitView binds the views and starts a banner
 * ad, ShopSubCategoryListApi is called only if the network check passes. Its OnApiComplete
 * callbacks toggle the progress bar. On success with a non-empty list they set the adapter;
 * otherwise they toast a message. The banner is destroyed along with the activity.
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
import com.velneria.gkclass.gk.in.hindi.adapter.more.ShopSubCategoryListAdapter;
import com.velneria.gkclass.gk.in.hindi.helper.more.OnApiComplete;
import com.velneria.gkclass.gk.in.hindi.helper.more.ShopSubCategoryListApi;
import com.velneria.gkclass.gk.in.hindi.model.More.SubCategoryData;
import com.velneria.gkclass.gk.in.hindi.model.More.SubCategoryModel;

import java.util.ArrayList;

public class ShopSubCategoryActivity extends AppCompatActivity {
    ShopSubCategoryListAdapter adapter;
    RecyclerView recyclerview;
    ProgressBar progressBar;
    ImageView back;
    TextView tvLevel;
    ArrayList<SubCategoryData> arrayList = new ArrayList<>();
    String title = "", category_id = "";
    RelativeLayout mainLayout;
    AdView adViewf;
    LinearLayout adsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_sub_category);
        mainLayout = findViewById(R.id.mainLayout);
        // On API 23 and up, the status bar is white with dark icons. Below that, the theme's
        // colours stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        // The null checks keep the "" defaults, so setText and the request always get a non-null
        // string.
        if (getIntent().getStringExtra("category") != null) {
            title = getIntent().getStringExtra("category");
        }
        // The extra is looked up under the exact key "categoty_id". Launching code that uses any
        // other key leaves category_id empty, and the request goes out with an empty id.
        if (getIntent().getStringExtra("categoty_id") != null) {
            category_id = getIntent().getStringExtra("categoty_id");
        }
        // InitView must run before the request so that progressBar and recyclerview exist when the
        // callbacks touch them. It must also run after title is read, since it copies title into
        // tvLevel.
        InitView();
        if (Constant.isNetworkAvailable(this)) {
            CallSubCategoryListApi(category_id);
        } else {
            // Offline, the screen stays empty with only a toast, and nothing retries the request
            // later.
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
        tvLevel.setText(title);
        adsLayout = findViewById(R.id.adslayout);
        // AdsMethod needs adsLayout to be bound already, because it adds the banner to it.
        AdsMethod();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The parameter shadows the field of the same name. onCreate passes the field, so the two hold
     * the same value.
     */
    void CallSubCategoryListApi(String category_id) {
        ShopSubCategoryListApi shopsubCategoryListApi = new ShopSubCategoryListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object object) {
                progressBar.setVisibility(View.GONE);
                SubCategoryModel model = (SubCategoryModel) object;
                // The list from the reply is stored before resultCode is checked, so a failed
                // reply still replaces arrayList.
                arrayList = model.sub_categories;
                // A resultCode of 1 means success. For example, a reply with code 1 and zero
                // sub-categories sets no adapter and shows no toast, so the screen is left blank.
                if (model.resultCode == 1) {
                    if (arrayList.size() != 0) {
                        adapter = new ShopSubCategoryListAdapter(ShopSubCategoryActivity.this, arrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(ShopSubCategoryActivity.this, model.message);
                }
            }

            @Override
            public void OnFail(String message) {
                progressBar.setVisibility(View.GONE);
                // The callback's message is not shown. Every failure is reported as no connection.
                Constant.ShowToast(ShopSubCategoryActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String error) {
                progressBar.setVisibility(View.GONE);
                // Unlike OnFail, this path shows the error text it is given.
                Constant.ShowToast(ShopSubCategoryActivity.this, error);
            }
        });
        shopsubCategoryListApi.CallSubCategoryListApi(category_id);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void AdsMethod() {
        // The banner is 50dp tall and its placement id comes from the facebook_banner string
        // resource. onDestroy releases it.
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
