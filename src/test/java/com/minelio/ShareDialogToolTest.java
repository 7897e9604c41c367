/*
 * Drives a share sheet through its binding. A chosen category is displayed. The four channel
 * buttons each report their index with the category id and close the dialog. Turning self mode off
 * swaps the category picker for an id field that is checked for blankness.
 */
package com.minelio;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.minelio.fast.databinding.ShareDialogBinding;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ShareDialogToolTest extends AppTest {
    @Test
    public void channelsShareTheCategoryOrANonEmptyOtherId() {
        AppCompatActivity activity = open(AppCompatActivity.class, new Intent());
        ShareDialogTool tool = new ShareDialogTool(activity);
        BottomSheetDialog dlg = new BottomSheetDialog(activity);
        tool.setDlg(dlg);
        dlg.setContentView(tool);
        List<String> calls = new ArrayList<>();
        tool.setClickEvenBack(new ShareDialogTool.ClickEvenBack() {
            public void clickShare(int type, String id) { calls.add(type + ":" + id); }
            // Returns null. Every channel call below still ends with the category id set on the
            // tool, so null leaves that category in place.
            public ShareDialogTool.SelectCategoryBean selectCategory() { calls.add("pick"); return null; }
        });
        ShareDialogTool.SelectCategoryBean category = new ShareDialogTool.SelectCategoryBean();
        category.setCategoryId("c7");
        category.setCategoryName("数码");
        tool.setSelectCategoryBean(category);
        ShareDialogBinding b = tool._binding;
        assertEquals("数码", b.categoryName.getText().toString());
        // Tapping the category row asks the callback for a category, which is recorded as the
        // first call.
        b.selectCategory.performClick();
        // The dialog is shown again before each button because each click dismisses it. The
        // buttons report types zero to three in order.
        for (View rb : new View[]{b.rb1, b.rb2, b.rb3, b.rb4}) {
            dlg.show();
            rb.performClick();
            assertFalse(dlg.isShowing());
        }
        tool.setSelf(false);
        assertEquals(View.GONE, b.selectCategory.getVisibility());
        assertEquals(View.VISIBLE, b.llOtherView.getVisibility());
        // A single space is rejected with a toast and no callback. The id must therefore be
        // trimmed before the emptiness check.
        b.etOtherId.setText(" ");
        b.btnSure.performClick();
        assertEquals("被推荐人ID不可为空", ShadowToast.getTextOfLatestToast());
        b.etOtherId.setText("u9");
        // A valid id is shared as type 3 with that id instead of the category id.
        b.btnSure.performClick();
        assertEquals(Arrays.asList("pick", "0:c7", "1:c7", "2:c7", "3:c7", "3:u9"), calls);
    }
}
