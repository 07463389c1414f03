package com.velneria.gkclass.gk.in.hindi.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velneria.gkclass.gk.in.hindi.R;
import com.velneria.gkclass.gk.in.hindi.model.Home;

import java.util.ArrayList;

/**
 * The home menu: one row per Home entry, its icon and tag. What a tap does is up to the listener.
 */
public class HomeListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    ArrayList<Home> arrayList;
    HomeListAdapterListener listener;

    public interface HomeListAdapterListener {
        void onItemClick(int position);
    }

    public HomeListAdapter(ArrayList<Home> arrayList, HomeListAdapterListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, int position) {
        Home home = arrayList.get(position);
        holder.rowImage.setImageResource(home.iconRes);
        holder.rowTitle.setText(home.tag);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, since rows are bound once and may move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
