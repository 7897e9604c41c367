/*
 * Binding base for the audio-import panel. It holds a media container, two type buttons, a list
 * and a cancel button in final fields. Three parameters are Buttons, so their order alone decides
 * which field each one fills.
 */
package com.minelio.fast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImportAudioViewBinding extends ViewDataBinding {
    public final LinearLayout llMedia;
    public final Button type1;
    public final Button type2;
    public final RecyclerView rvList;
    public final Button cancel;

    protected ImportAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMedia,
            Button type1,
            Button type2,
            RecyclerView rvList,
            Button cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMedia = llMedia;
        this.type1 = type1;
        this.type2 = type2;
        this.rvList = rvList;
        this.cancel = cancel;
    }
}
