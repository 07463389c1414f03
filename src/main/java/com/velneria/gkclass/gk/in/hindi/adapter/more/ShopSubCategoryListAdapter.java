/*
 * Turns each SubCategoryData into the shared item_row, with Glide loading sub_category_image and
 * sub_category_title as the text. A tap starts ShoppingActivity with the sub category's id as an
 * extra, and that activity uses the id to fetch its products. The list is kept as passed in, and
 * the row count follows its size.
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
import com.velneria.gkclass.gk.in.hindi.activity.ShoppingActivity;
import com.velneria.gkclass.gk.in.hindi.adapter.RowViewHolder;
import com.velneria.gkclass.gk.in.hindi.model.More.SubCategoryData;

import java.util.ArrayList;

/**
 * One row per sub category; a tap opens that sub category's products.
 */
public class ShopSubCategoryListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<SubCategoryData> arrayList;

    public ShopSubCategoryListAdapter(Context context, ArrayList<SubCategoryData> arrayList) {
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
        // Declared final so the click listener captures the item bound to this row; rebinding a
        // recycled row replaces the listener.
        final SubCategoryData data = arrayList.get(position);
        Glide.with(context).load(data.sub_category_image).into(holder.rowImage);
        holder.rowTitle.setText(data.sub_category_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoppingActivity.class);
                // The key must match the one ShoppingActivity reads. If it differs, that activity
                // keeps its initial id and sends that value instead.
                intent.putExtra("sub_category_id", data.sub_category_id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
