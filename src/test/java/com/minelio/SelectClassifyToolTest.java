/*
 * Checks that a bottom-sheet list shows each classify row's name in order. It also checks that
 * tapping a row reports the row's position to the callback and closes the dialog.
 */
package com.minelio;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SelectClassifyToolTest extends AppTest {
    @Test
    public void showsRowsAndPlaysTheTappedOne() {
        AppCompatActivity activity = open(AppCompatActivity.class, new Intent());
        SelectClassifyTool tool = new SelectClassifyTool(activity);
        BottomSheetDialog dlg = new BottomSheetDialog(activity);
        tool.set_dlg(dlg);
        dlg.setContentView(tool);
        dlg.show();
        List<Integer> played = new ArrayList<>();
        // The callback receives the tapped position as an Integer. Collecting it lets the tap on
        // the second row be checked as position 1.
        tool.setCallBack(played::add);
        List<VideoClassifyBean.DataBean> rows = new ArrayList<>();
        for (String name : new String[]{"风景", "美食", "运动"}) {
            VideoClassifyBean.DataBean row = new VideoClassifyBean.DataBean();
            row.setName(name);
            rows.add(row);
        }
        tool.refreshData(rows);
        RecyclerView rv = tool._binding.rvList;
        // Rows appear only after layout, so the test waits for three children before reading their
        // texts.
        await(() -> rv.getChildCount() == 3);
        assertEquals("风景\n美食\n运动\n", texts(rv));
        rv.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), played);
        // The dialog set through set_dlg is the one a row tap must dismiss.
        assertFalse(dlg.isShowing());
    }
}
