/*
 * Turns each MoreAppData into the shared item_row. Glide loads app_icon into the image and
 * app_title fills the text. A tap sends an ACTION_VIEW intent for app_url, so whichever app the
 * system picks for that address opens it. The list is kept as passed in, and the row count follows
 * its size.
 */
package com.velneria.gkclass.gk.in.hindi.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.adapter.RowViewHolder;
import com.velneria.gkclass.gk.in.hindi.model.More.MoreAppData;

import java.util.ArrayList;

/**
 * One row per app; a tap opens the app's page at its app_url.
 */
public class MoreAppListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    Context context;
    ArrayList<MoreAppData> arrayList;

    public MoreAppListAdapter(Context context, ArrayList<MoreAppData> arrayList) {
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
        final MoreAppData data = arrayList.get(position);
        // Glide loads the icon off the main thread, so a row can appear before its image does.
        Glide.with(context).load(data.app_icon).into(holder.rowImage);
        holder.rowTitle.setText(data.app_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent starts from the stored context, which MoreAppActivity passes as
                // itself.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.app_url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
