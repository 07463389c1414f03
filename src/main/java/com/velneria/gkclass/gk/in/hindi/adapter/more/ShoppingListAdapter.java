/*
 * Turns each ProductData into the shared item_row, with Glide loading product_image and
 * product_name as the text. A tap starts ShopDetailActivity and copies the product's image, name
 * and description onto the intent. The list is kept as passed in, and the row count follows its
 * size.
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
import com.velneria.gkclass.gk.in.hindi.activity.ShopDetailActivity;
import com.velneria.gkclass.gk.in.hindi.adapter.RowViewHolder;
import com.velneria.gkclass.gk.in.hindi.model.More.ProductData;

import java.util.ArrayList;

/**
 * One row per product; a tap opens its detail, which gets everything it shows as extras.
 */
public class ShoppingListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<ProductData> arrayList;

    public ShoppingListAdapter(Context context, ArrayList<ProductData> arrayList) {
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
        // Declared final so the click listener captures the product bound to this row; rebinding a
        // recycled row replaces the listener.
        final ProductData data = arrayList.get(position);
        Glide.with(context).load(data.product_image).into(holder.rowImage);
        holder.rowTitle.setText(data.product_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                // The image goes as its URL string, not as the picture Glide loaded into the row.
                intent.putExtra("product_image", data.product_image);
                intent.putExtra("product_name", data.product_name);
                // Only these three fields travel with the intent; any other ProductData field is
                // not passed on.
                intent.putExtra("product_description", data.product_description);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
