/*
 * Turns each CategoryData into the shared item_row, with Glide loading category_image and
 * category_title as the text. A tap starts ShopSubCategoryActivity and hands it the category's
 * title and id as extras, so the next screen knows which category to fetch. The list is kept as
 * passed in, and the row count follows its size.
 */
package com.velneria.gkclass.gk.in.hindi.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.activity.ShopSubCategoryActivity;
import com.velneria.gkclass.gk.in.hindi.adapter.RowViewHolder;
import com.velneria.gkclass.gk.in.hindi.model.More.CategoryData;

import java.util.ArrayList;

/**
 * One row per category; a tap opens that category's sub categories.
 */
public class ShopCategoryListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<CategoryData> arrayList;

    public ShopCategoryListAdapter(Context context, ArrayList<CategoryData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // Declared final so the click listener captures this row's item. A recycled row gets a new
        // listener on its next bind, so a tap always follows the item the row currently shows.
        final CategoryData data = arrayList.get(position);
        // Glide loads the image off the main thread, so the title can show before its picture.
        Glide.with(context).load(data.category_image).into(holder.rowImage);
        holder.rowTitle.setText(data.category_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShopSubCategoryActivity reads these keys, "categoty_id" spelled as it is there.
                Intent intent = new Intent(context, ShopSubCategoryActivity.class);
                // The title goes under the "category" key, and the id under the key that follows,
                // exactly as CategoryData holds them.
                intent.putExtra("category", data.category_title);
                intent.putExtra("categoty_id", data.category_id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
