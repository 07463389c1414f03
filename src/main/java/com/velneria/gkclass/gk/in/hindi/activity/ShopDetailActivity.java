/*
 * Detail screen for one product. It reads the product's image reference, name and HTML description
 * from the launching Intent. It then shows them, with Glide loading the image and Html.fromHtml
 * turning the description into styled text. The name is also the toolbar title. A banner ad is
 * added to the ads layout and destroyed in onDestroy.
 */
package com.velneria.gkclass.gk.in.hindi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velneria.gkclass.gk.in.hindi.R;

public class ShopDetailActivity extends AppCompatActivity {
    TextView tvLevel;
    RelativeLayout mainLayout;
    ImageView back, imageView;
    TextView txt_name, txt_description;
    /**
     * onCreate overwrites these defaults with the Intent extras, and an extra the caller did not
     * set comes back as null.
     */
    String productname = "", product_description = "", ProductImage = "";
    AdView adViewf;
    LinearLayout adsLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        mainLayout = findViewById(R.id.mainLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        // The extras are read before InitView because InitView puts them straight into the views.
        ProductImage = getIntent().getStringExtra("product_image");
        productname = getIntent().getStringExtra("product_name");
        product_description = getIntent().getStringExtra("product_description");
        InitView();
    }

    private void InitView() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText(productname);
        adsLayout = findViewById(R.id.adslayout);
        AdsMethod();
        imageView = findViewById(R.id.imageView);
        txt_name = findViewById(R.id.txt_name);
        txt_description = findViewById(R.id.txt_description);
        // Glide loads the image off the main thread and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(ProductImage).into(imageView);
        txt_name.setText(productname);
        // The two-argument Html.fromHtml exists from API 24 on, so older devices use the
        // one-argument form. In COMPACT mode, block elements are separated by single line breaks
        // instead of blank lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_description.setText(Html.fromHtml(product_description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txt_description.setText(Html.fromHtml(product_description));
        }
    }

    public void AdsMethod() {
        // The banner is 50dp tall and its placement id comes from the facebook_banner string
        // resource. The same view is destroyed in onDestroy.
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
