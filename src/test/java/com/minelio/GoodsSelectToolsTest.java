/*
 * Exercises a goods form shown in a bottom sheet, covering prefill from the stored goods bean,
 * field checks in a fixed order, image picking, saving and deleting. Each test builds the view,
 * attaches and shows a BottomSheetDialog, then drives the form through the binding's buttons.
 * After each buy click it reads the latest toast. One test passes a click callback and checks the
 * order of its calls. The other builds the view through the layout constructor, with no callback.
 */
package com.minelio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.minelio.fast.databinding.GoodsSelectViewBinding;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class GoodsSelectToolsTest extends AppTest {
    /**
     * Clicks buy and returns the text of the most recent toast. If this click raised no toast,
     * that is whatever toast was shown last.
     */
    private static String buy(GoodsSelectViewBinding b) {
        b.btBuy.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void prefillsChecksInOrderStoresAndDeleteResets() {
        GoodsManager.GoodsInfoBean old = new GoodsManager.GoodsInfoBean();
        old.setGoodsName("茶叶");
        old.setGoodsPrice("99");
        old.setGoodsChain("https://www.shop.com/item/1");
        // The singleton bean is set before the view is built, and the assertion below expects
        // these values as the initial field contents.
        GoodsManager.getInstance().setGoodsBean(old);
        Activity activity = open(AppCompatActivity.class, new Intent());
        List<String> calls = new ArrayList<>();
        GoodsSelectTools tools = new GoodsSelectTools(activity, new GoodsSelectTools.Click() {
            public void sureClick() { calls.add("sure"); }
            public void onDel() { calls.add("del"); }
        });
        BottomSheetDialog dlg = new BottomSheetDialog(activity);
        tools.setActivity(activity);
        tools.setDialog(dlg);
        dlg.setContentView(tools);
        dlg.show();
        GoodsSelectViewBinding b = tools._binding;
        assertEquals("茶叶 99 https://www.shop.com/item/1", b.editName.getText() + " " + b.priseNow.getText() + " " + b.editUrl.getText());
        // All three fields are cleared, then filled one at a time. Each buy therefore shows the
        // message for the first check still failing, in this order: name, price, link, link
        // format, image.
        b.editName.setText("");
        b.priseNow.setText("");
        b.editUrl.setText("");
        assertEquals("请添加商品名字", buy(b));
        b.editName.setText("新茶");
        assertEquals("请添加商品价格", buy(b));
        b.priseNow.setText("120");
        assertEquals("请添加商品链接", buy(b));
        b.editUrl.setText("shop");
        assertEquals("请输入正确的商品链接", buy(b));
        b.editUrl.setText("http://m.shop.cn/p/2");
        assertEquals("请添加商品图片", buy(b));
        // No check has passed yet, so nothing was saved and the singleton still holds the original
        // bean instance.
        assertSame(old, GoodsManager.getInstance().getGoodsBean());
        // isHttpUrl accepts a relative path that starts with a slash and rejects a bare scheme
        // with nothing after it.
        assertTrue(GoodsSelectTools.isHttpUrl("/pages/prodDetail/main?id=3") && !GoodsSelectTools.isHttpUrl("http://"));
        b.ivGoods.performClick();
        // Item 1 of the chooser list starts an activity for result with request code 104.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(104, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // With a bitmap set, every check passes. The buy click stores a bean with the new fields,
        // this exact bitmap and the bitmap flag, then closes the dialog.
        tools.setBitmap(bmp);
        buy(b);
        GoodsManager.GoodsInfoBean saved = GoodsManager.getInstance().getGoodsBean();
        assertEquals("新茶 120 http://m.shop.cn/p/2", saved.getGoodsName() + " " + saved.getGoodsPrice() + " " + saved.getGoodsChain());
        assertTrue(saved.getGoodsBitmap() == bmp && saved.isIvIsBitmap());
        assertFalse(dlg.isShowing());
        dlg.show();
        b.btDelete.performClick();
        // Deleting recycles the stored bitmap and resets the bean's name to empty. The image view
        // must not go on showing the recycled bitmap.
        assertTrue(bmp.isRecycled() && GoodsManager.getInstance().getGoodsBean().getGoodsName().isEmpty());
        assertFalse(b.ivGoods.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) b.ivGoods.getDrawable()).getBitmap().isRecycled());
        // Each callback fired exactly once, save before delete.
        assertEquals(Arrays.asList("sure", "del"), calls);
        assertFalse(dlg.isShowing());
    }

    @Test
    public void aFormFromALayoutSavesAndDeletesWithNoCallback() {
        Activity activity = open(AppCompatActivity.class, new Intent());
        // With no callback set, save and delete must still store the bean and dismiss the dialog.
        GoodsSelectTools tools = new GoodsSelectTools(activity, (AttributeSet) null);
        BottomSheetDialog dlg = new BottomSheetDialog(activity);
        tools.setDialog(dlg);
        dlg.setContentView(tools);
        dlg.show();
        GoodsSelectViewBinding b = tools._binding;
        b.editName.setText("新茶");
        b.priseNow.setText("120");
        b.editUrl.setText("http://m.shop.cn/p/2");
        tools.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        buy(b);
        assertEquals("新茶", GoodsManager.getInstance().getGoodsBean().getGoodsName());
        assertFalse(dlg.isShowing());
        dlg.show();
        b.btDelete.performClick();
        assertFalse(dlg.isShowing());
    }
}
