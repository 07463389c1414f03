package com.velneria.gkclass.gk.in.hindi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velneria.gkclass.gk.in.hindi.R;

/**
 * Holds the views of item_row, the one row layout that every list uses.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public ImageView rowImage;
    public TextView rowTitle;

    public RowViewHolder(View itemView) {
        super(itemView);
        rowImage = itemView.findViewById(R.id.rowImage);
        rowTitle = itemView.findViewById(R.id.rowTitle);
    }
}
