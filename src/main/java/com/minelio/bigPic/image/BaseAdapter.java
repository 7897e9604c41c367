/*
 * Base RecyclerView adapter over the items in valueList. A subclass builds each holder in
 * createViewHolder. On each bind the holder receives its own item and position and fills its views
 * itself.
 */
package com.minelio.bigPic.image;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over valueList whose holders bind themselves (BaseViewHolder.setData).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The subclass assigns this list. A null list counts as empty in getItemCount.
     */
    protected List<T> valueList;

    protected abstract BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder is also passed as the first argument, and the last argument is null on every
        // call from this adapter.
        holder.setData(holder, valueList.get(position), position, null);
    }

    @Override
    public int getItemCount() {
        return valueList == null ? 0 : valueList.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T value, int position);
    }
}
