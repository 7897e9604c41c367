/*
 * Provides a form view, shown in a bottom sheet, for entering a product's name, price, link and
 * cover image. On inflation it pre-fills from the shared GoodsManager record. Tapping the image
 * opens a chooser that starts the camera or the gallery through the host activity, which must hand
 * the result back through setBitmap or setUri. Confirm validates the fields, stores a new record
 * and calls Click.sureClick; delete resets the record and calls Click.onDel. setActivity and
 * setDialog must be called first, because both fields are used without null checks.
 */
package com.minelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.R;
import com.minelio.fast.databinding.GoodsSelectViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsSelectTools extends LinearLayout {
    protected GoodsSelectViewBinding _binding;
    private Activity _activity = null;
    private BottomSheetDialog _dlg = null;
    private Click click;
    private View view;
    /**
     * uri and bitmap are kept side by side; setting one does not clear the other, so both can end
     * up in the stored record.
     */
    private Uri uri = null;
    private Bitmap bitmap = null;
    /**
     * Records which setter ran last; it is copied into the record as ivIsBitmap.
     */
    private boolean isBitmap = false;

    /**
     * click stays null with this constructor, so the buy and delete handlers skip it.
     */
    public GoodsSelectTools(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsSelectTools(Context context, Click click) {
        super(context);
        this.click = click;
        initView(context);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        _binding.ivGoods.setImageURI(uri);
        isBitmap = false;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        _binding.ivGoods.setImageBitmap(bitmap);
        isBitmap = true;
    }

    public void setDialog(BottomSheetDialog dialog) {
        _dlg = dialog;
    }

    public void setActivity(Activity activity) {
        this._activity = activity;
    }

    private void initView(Context context) {
        view = inflate(context, R.layout.goods_select_view, this);
        // When inflate is given a parent it returns that parent, this view, so the tag that data
        // binding uses to pick the binding class has to be set here before bind.
        view.setTag("layout/goods_select_view_0");
        _binding = DataBindingUtil.bind(view);

        _binding.ivGoods.setOnClickListener(view -> {
            selectPictureDialog();
        });

        // The stored ivIsBitmap flag decides whether the bitmap or the URI is shown; a null in the
        // chosen source leaves the image empty.
        if (GoodsManager.getInstance().getGoodsBean().isIvIsBitmap()) {
            if (GoodsManager.getInstance().getGoodsBean().getGoodsBitmap() != null)
                _binding.ivGoods.setImageBitmap(GoodsManager.getInstance().getGoodsBean().getGoodsBitmap());
        } else {
            if (GoodsManager.getInstance().getGoodsBean().getGoodsUri() != null)
                _binding.ivGoods.setImageURI(GoodsManager.getInstance().getGoodsBean().getGoodsUri());
        }

        //商品名
        if (!TextUtils.isEmpty(GoodsManager.getInstance().getGoodsBean().getGoodsName()))
            _binding.editName.setText(GoodsManager.getInstance().getGoodsBean().getGoodsName());
        //商品价格
        if (!TextUtils.isEmpty(GoodsManager.getInstance().getGoodsBean().getGoodsPrice()))
            _binding.priseNow.setText(GoodsManager.getInstance().getGoodsBean().getGoodsPrice());
        //商品链接
        if (!TextUtils.isEmpty(GoodsManager.getInstance().getGoodsBean().getGoodsChain()))
            _binding.editUrl.setText(GoodsManager.getInstance().getGoodsBean().getGoodsChain());

        // Checks run in order: name, price, link, link format, and only then the image. The first
        // one that fails shows its toast and stops.
        _binding.btBuy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(_binding.editName.getText().toString())) {
                Toast.makeText(context, "请添加商品名字", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(_binding.priseNow.getText().toString())) {
                Toast.makeText(context, "请添加商品价格", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(_binding.editUrl.getText().toString())) {
                Toast.makeText(context, "请添加商品链接", Toast.LENGTH_LONG).show();
            } else if (!isHttpUrl(_binding.editUrl.getText().toString())) {
                Toast.makeText(context, "请输入正确的商品链接", Toast.LENGTH_LONG).show();
            } else {
                // At least one image source must be set. With a bitmap and no URI, for example,
                // the record gets the bitmap and a null URI.
                if (bitmap != null || uri != null) {
                    // A fresh record replaces the shared one; the previous record's bitmap is not
                    // recycled here.
                    GoodsManager.GoodsInfoBean goodsInfoBean = new GoodsManager.GoodsInfoBean();
                    // The link is stored as GoodsChain, which pre-fills the link field next time.
                    goodsInfoBean.setGoodsChain(_binding.editUrl.getText().toString());
                    goodsInfoBean.setGoodsName(_binding.editName.getText().toString());
                    goodsInfoBean.setGoodsPrice(_binding.priseNow.getText().toString());
                    goodsInfoBean.setGoodsBitmap(bitmap);
                    goodsInfoBean.setGoodsUri(uri);
                    goodsInfoBean.setIvIsBitmap(isBitmap);
                    GoodsManager.getInstance().setGoodsBean(goodsInfoBean);
                    if (click != null)
                        click.sureClick();

                    // The sheet closes only after a successful save; each failed check leaves it
                    // open.
                    _dlg.dismiss();
                } else
                    Toast.makeText(context, "请添加商品图片", Toast.LENGTH_LONG).show();

            }

        });

        // reset recycles the stored bitmap before onDel runs; that bitmap may be the one this view
        // is showing, so the view lets go of it first.
        _binding.btDelete.setOnClickListener(v -> {
            _binding.ivGoods.setImageDrawable(null);
            GoodsManager.getInstance().reset();
            if (click != null)
                click.onDel();

            _dlg.dismiss();
        });

    }

    /**
     * urls must not be null, because trim is called on it; matches() requires the whole trimmed
     * string to fit the pattern, not just a part.
     */
    public static boolean isHttpUrl(String urls) {
        boolean isurl = false;
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern pat = Pattern.compile(regex.trim());//比对
        Matcher mat = pat.matcher(urls.trim());
        isurl = mat.matches();
        // 商品详情页路径总是视为有效链接
        if (urls.contains("/pages/prodDetail/main"))
            isurl = true;
        return isurl;
    }


    private void selectPictureDialog() {
        // The order of the entries fixes the switch below: index 0 is the camera, index 1 the
        // gallery.
        String[] items = {"拍照", "相册中选择"};
        //创建对话框建造者
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);

        builder.setTitle("选择商品封面图")
                .setItems(items, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    switch (i) {
                        case 0:
                            // With no output extra, the camera app returns only a small thumbnail
                            // in the result's extras.
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Request codes 103 (camera) and 104 (gallery) are what the host
                            // activity's result handler must tell apart.
                            _activity.startActivityForResult(intent, 103);
                            break;
                        case 1:
                            // Picking from the external images collection returns a content URI
                            // for the chosen image.
                            Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                            intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            _activity.startActivityForResult(intent1, 104);
                            break;
                    }

                });
        //取消按钮
        builder.setPositiveButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        //创建对话框
        builder.show();
    }



    /**
     * sureClick fires after the new record is stored, and onDel after the record is reset; both
     * fire just before the sheet closes.
     */
    public interface Click {
        void sureClick();
        void onDel();
    }
}
