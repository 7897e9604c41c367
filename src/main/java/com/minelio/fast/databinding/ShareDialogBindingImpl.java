/*
 * Looks up the ten views by id under root and passes them in the order the base constructor
 * declares. The four RadioButton ids must stay in rb1 to rb4 order. Any id missing from the layout
 * leaves that field null.
 */
package com.minelio.fast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minelio.fast.R;

public class ShareDialogBindingImpl extends ShareDialogBinding {
    public ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btBack),
                root.findViewById(R.id.rb1),
                root.findViewById(R.id.rb2),
                root.findViewById(R.id.rb3),
                root.findViewById(R.id.rb4),
                root.findViewById(R.id.selectCategory),
                root.findViewById(R.id.categoryName),
                root.findViewById(R.id.llOtherView),
                root.findViewById(R.id.etOtherId),
                root.findViewById(R.id.btnSure));
    }
}
