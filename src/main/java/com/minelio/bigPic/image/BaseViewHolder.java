/*
 * Inflates a row layout into a RecyclerView holder, binds ButterKnife to the inflated view and
 * leaves row filling to subclasses through bindData. setData always runs bindData first, then
 * attaches a whole-row click handler only if the subclass returns true from useItemClickListener.
 * onRelease clears mUnbinder, so it may be called only once per holder.
 */
package com.minelio.bigPic.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHolder<T>  extends RecyclerView.ViewHolder {

    protected Unbinder mUnbinder;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while letting RecyclerView add the view itself.
        super(LayoutInflater.from(context).inflate(layoutId, parent,false));
        mUnbinder = ButterKnife.bind(this,itemView);
    }


    public Context getContext() {
        return itemView.getContext();
    }

    public void setData(RecyclerView.ViewHolder viewHolder,final T itemValue, final int position,
                        final BaseAdapter.OnItemClickListener onItemClickListener) {
        bindData(viewHolder,itemValue,position,onItemClickListener);
        // The default is false, so rows get no click handler unless a subclass opts in.
        if (useItemClickListener()) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The handler reports the item and position captured at bind time, not the
                        // holder's current position.
                        onItemClickListener.onItemClick(itemValue, position);
                    }
                }
            });
        }
    }

    protected boolean useItemClickListener() {
        return false;
    }

    protected abstract void bindData(RecyclerView.ViewHolder viewHolder, T itemValue, int position,
                                     BaseAdapter.OnItemClickListener onItemClickListener);

    public void onRelease() {
        // Unbinding once and then nulling the field means a second call throws.
        mUnbinder.unbind();
        mUnbinder = null;
    }
}
