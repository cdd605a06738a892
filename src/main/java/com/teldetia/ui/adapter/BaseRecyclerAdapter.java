/*
 * Keeps an adapter's items and click listener for subclasses that create the binding holders and
 * fill each row. addAllAndClear replaces the whole list and redraws every row. A subclass that
 * overrides onBindViewHolder must call super to keep item clicks.
 */
package com.teldetia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose holders carry a data binding; subclasses create the holders and bind each
 * item, this class keeps the items and reports item clicks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list; later changes to a list passed to addAllAndClear do not reach
     * it.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAllAndClear(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than at bind, so a row that moved since
            // binding reports its current item. A row with no current position (NO_POSITION) is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, adapterPosition, getItem(adapterPosition));
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
