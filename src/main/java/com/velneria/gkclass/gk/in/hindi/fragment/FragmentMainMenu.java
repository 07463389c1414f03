/*
 * Shows a home menu built from every Home enum value in a RecyclerView, opens a screen for the
 * tapped entry, and places a banner ad in a container view. onCreateView inflates the layout and
 * InitView caches the list and the ad container; onViewCreated then uses those cached views to
 * attach the adapter and the banner, so InitView must run first. Before each launch the tap
 * handler writes a number into the shared static Constant.OptionClick, which the started activity
 * can read. onDestroyView releases the banner tied to the current view.
 */
package com.velneria.gkclass.gk.in.hindi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velneria.gkclass.gk.in.hindi.Constant;
import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.activity.MoreAppActivity;
import com.velneria.gkclass.gk.in.hindi.activity.PlayQuizActivity;
import com.velneria.gkclass.gk.in.hindi.activity.ShopCategoryActivity;
import com.velneria.gkclass.gk.in.hindi.adapter.HomeListAdapter;
import com.velneria.gkclass.gk.in.hindi.model.Home;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class FragmentMainMenu extends Fragment {
    AdView adViewf;
    LinearLayout adsLayout;
    RecyclerView recyclerView;
    HomeListAdapter adapter;
    /**
     * Replaced in setUpHomeItem, so the entries follow Home's declaration order.
     */
    ArrayList<Home> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainmenu,container,false);
        InitView(view);
        return view;
    }

    /**
     * Called from onCreateView; if the layout lacks either id the field stays null and the setup
     * in onViewCreated throws.
     */
    public void InitView(View view){
        recyclerView = view.findViewById(R.id.recyclerView);
        adsLayout = view.findViewById(R.id.adslayout);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpHomeItem();
        AdsMethod();
    }

    private void setUpHomeItem() {
        // Copying the enum values into a list keeps adapter positions aligned with declaration
        // order, so position 0 maps to the first declared Home constant.
        arrayList = new ArrayList<>(Arrays.asList(Home.values()));
        adapter = new HomeListAdapter(arrayList, new HomeListAdapter.HomeListAdapterListener() {
            @Override
            public void onItemClick(int position) {
                // The three quiz entries share PlayQuizActivity and differ only by OptionClick
                // values 1, 2 or 3; a Home value not listed here does nothing on tap.
                switch (arrayList.get(position)){
                    case ONELINEAR:
                        Constant.OptionClick=1;
                        startActivity(new Intent(getActivity(), PlayQuizActivity.class));
                        // Passing 0 for both animations turns the transition off; requireNonNull
                        // throws if the fragment is no longer attached to an activity.
                        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
                        break;
                    case PLAYQUIZONLINE:
                        Constant.OptionClick=2;
                        startActivity(new Intent(getActivity(), PlayQuizActivity.class));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
                        break;
                    case  MOCKTEST:
                        Constant.OptionClick=3;
                        startActivity(new Intent(getActivity(), PlayQuizActivity.class));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
                        break;
                    case MOREPRODUCT:
                        Constant.OptionClick=4;
                        startActivity(new Intent(getActivity(), ShopCategoryActivity.class));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
                        break;
                    case MOREAPP:
                        Constant.OptionClick=5;
                        startActivity(new Intent(getActivity(), MoreAppActivity.class));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void AdsMethod() {
        // A new 50dp-high banner is created for each view, using the placement id from string
        // resources.
        adViewf = new AdView(getActivity(), getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adViewf);
        adViewf.loadAd();
    }

    @Override
    public void onDestroyView() {
        // onViewCreated gives each new view its own banner, so the old one goes with its view.
        adViewf.destroy();
        super.onDestroyView();
    }


}
