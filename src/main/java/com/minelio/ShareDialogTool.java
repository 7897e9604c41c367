/*
 * A share panel for a bottom sheet that inflates the share layout, binds it, and sends four
 * share-target buttons and a confirm button through one share path. That path hands a numeric type
 * and an ID to a ClickEvenBack listener. In self mode the ID comes from the chosen category;
 * otherwise it comes from the typed other-user ID field. The host supplies the dialog through
 * setDlg and the listener through setClickEvenBack after construction.
 */
package com.minelio;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.R;
import com.minelio.fast.Tool;
import com.minelio.fast.databinding.ShareDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShareDialogTool extends LinearLayout {
    protected ShareDialogBinding _binding;

    private Context context;
    private View view;
    private Activity activity = null;
    private BottomSheetDialog dlg = null;
    /**
     * Starts at 2, matching rb3, so pressing confirm before any target button shares with type 2.
     * Each target button sets 0 to 3 and then shares at once.
     */
    private int type = 2;
    /**
     * Starts true, but nothing changes visibility until setSelf runs, so the initial layout
     * decides which input area is shown.
     */
    private boolean isSelf = true;
    private SelectCategoryBean selectCategoryBean;
    private ClickEvenBack clickEvenBack;

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * Shows exactly one input area: the category picker for self, or the other-ID field otherwise.
     * The binding always exists here because the constructor creates it.
     */
    public void setSelf(boolean self) {
        isSelf = self;
        if (!self) {
            _binding.selectCategory.setVisibility(GONE);
            _binding.llOtherView.setVisibility(VISIBLE);
        } else {
            _binding.selectCategory.setVisibility(VISIBLE);
            _binding.llOtherView.setVisibility(GONE);
        }
    }

    public SelectCategoryBean getSelectCategoryBean() {
        return selectCategoryBean;
    }

    /**
     * Passing null clears the stored bean but leaves the last category name on screen. A self
     * share then sends an empty ID.
     */
    public void setSelectCategoryBean(SelectCategoryBean selectCategoryBean) {
        this.selectCategoryBean = selectCategoryBean;
        if (selectCategoryBean != null) {
            _binding.categoryName.setText(selectCategoryBean.categoryName);
        }
    }

    public ClickEvenBack getClickEvenBack() {
        return clickEvenBack;
    }

    public void setClickEvenBack(ClickEvenBack clickEvenBack) {
        this.clickEvenBack = clickEvenBack;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public BottomSheetDialog getDlg() {
        return dlg;
    }

    public void setDlg(BottomSheetDialog dlg) {
        this.dlg = dlg;
    }

    public ShareDialogTool(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this view as root, inflate attaches the layout as children and returns this same
        // view. The tag is set before bind, because the data-binding library resolves the
        // generated binding from the root's layout tag.
        view = inflate(context, R.layout.share_dialog, this);
        view.setTag("layout/share_dialog_0");
        _binding = DataBindingUtil.bind(view);
        _binding.btBack.setOnClickListener(view -> {
            if (dlg != null) {
                dlg.dismiss();
            }
        });

        // Each target handler resets all four backgrounds through refreshBg and then highlights
        // only its own, so only one target ever looks selected.
        _binding.rb1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBg();
                _binding.rb1.setBackgroundResource(R.drawable.app_contect_1);
                type = 0;
                //联系人
                sureShare();
            }
        });

        _binding.rb2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBg();
                _binding.rb2.setBackgroundResource(R.drawable.app_friend_circle_1);
                type = 1;
                sureShare();
            }
        });

        _binding.rb3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBg();
                _binding.rb3.setBackgroundResource(R.drawable.wechat_1);
                type = 2;
                sureShare();
            }
        });

        _binding.rb4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshBg();
                _binding.rb4.setBackgroundResource(R.drawable.wechat_circle1);
                type = 3;
                sureShare();
            }
        });

        _binding.btnSure.setOnClickListener(view -> {
            sureShare();
        });

        // Does nothing without a listener. The category this returns is not read here.
        _binding.selectCategory.setOnClickListener(v -> {
            if (clickEvenBack != null) {
                clickEvenBack.selectCategory();
            }
        });
    }

    /**
     * In self mode, with no category chosen, pressing rb3 sends (2, ""). In other mode the typed
     * ID must be non-empty and pass Tool.isOkStr. If it fails, a tip is shown and the method
     * returns before dismissing. With no listener set, the share is skipped silently, but the
     * dialog still closes.
     */
    private void sureShare() {
        //分享 0代表一对一分享 1代表朋友圈分享
        if (isSelf) {
            String id = "";
            if (selectCategoryBean != null)
                id = selectCategoryBean.getCategoryId();
            if (clickEvenBack != null) {
                clickEvenBack.clickShare(type, id);
            }
        } else {
            //他人分享
            if (_binding.etOtherId.getText().length() > 0 && Tool.isOkStr(_binding.etOtherId.getText().toString())) {
                if (clickEvenBack != null) {
                    clickEvenBack.clickShare(type, _binding.etOtherId.getText().toString());
                }
            } else {
                Tool.Tip("被推荐人ID不可为空", context);
                return;
            }
        }
        // The dialog closes after every share, so setDlg must be called before any share; a
        // rejected ID keeps it open for correction.
        dlg.dismiss();
    }


    /**
     * Puts all four buttons back to their unselected drawables before one is highlighted.
     */
    private void refreshBg() {
        _binding.rb1.setBackgroundResource(R.drawable.app_contect_2);
        _binding.rb2.setBackgroundResource(R.drawable.app_friend_circle_2);
        _binding.rb3.setBackgroundResource(R.drawable.wechat_2);
        _binding.rb4.setBackgroundResource(R.drawable.wechat_circle2);
    }

    /**
     * Implemented by the host to receive a share as (type, id) and to open a category choice.
     */
    public interface ClickEvenBack {
        void clickShare(int type, String id);

        SelectCategoryBean selectCategory();
    }

    /**
     * Holds the category whose ID a self share sends and whose name the panel displays.
     */
    public static class SelectCategoryBean {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
