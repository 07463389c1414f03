/*
 * Fixed set of home tiles, each pairing a shown label with a drawable resource.
 */
package com.velneria.gkclass.gk.in.hindi.model;

import com.velneria.gkclass.gk.in.hindi.R;

public enum Home {


    ONELINEAR("Oneliner", R.drawable.one_liner),

    /**
     * The label comes from the string, not the constant name: this shows "Mock Test".
     */
    PLAYQUIZONLINE("Mock Test", R.drawable.mcqs),
    MOCKTEST("Play Quiz", R.drawable.mocktest),

    MOREPRODUCT("Tips&Tricks", R.drawable.tricks),
    MOREAPP("More App", R.drawable.ic_moreapp);

    public String tag;
    public int iconRes;

    Home(String tag, int iconRes) {
        this.tag = tag;
        this.iconRes = iconRes;
    }

}
