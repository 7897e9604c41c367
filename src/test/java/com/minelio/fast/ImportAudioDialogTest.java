/*
 * Checks a bottom-sheet dialog with two media buttons and a list of service rows. Each media
 * button closes the dialog and calls its callback. refreshData hides the media area, lists the
 * given names and passes row taps to the supplied listener.
 */
package com.minelio.fast;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.minelio.FriendGroupBean.DataBean.CustomerServiceBean;
import com.minelio.fast.databinding.ImportAudioViewBinding;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ImportAudioDialogTest extends AppTest {
    @Test
    public void mediaButtonsCallBackAndRefreshShowsServiceRows() {
        AppCompatActivity activity = open(AppCompatActivity.class, new Intent());
        ImportAudioDialog sheet = new ImportAudioDialog(activity);
        BottomSheetDialog dlg = new BottomSheetDialog(activity);
        sheet.setDialog(dlg);
        dlg.setContentView(sheet);
        List<String> calls = new ArrayList<>();
        sheet.setCallBack(new ImportAudioDialog.CallBack() {
            public void sureClickMedia() { calls.add("sure"); }
            public void clickPlay() { calls.add("play"); }
        });
        ImportAudioViewBinding b = sheet._binding;
        // type1 calls clickPlay and type2 calls sureClickMedia, as the recorded order of play then
        // sure shows. The dialog is shown again before each click because each click dismisses it.
        for (View button : new View[]{b.type1, b.type2}) {
            dlg.show();
            button.performClick();
            assertFalse(dlg.isShowing());
        }
        List<CustomerServiceBean> rows = new ArrayList<>();
        for (String name : new String[]{"客服小美", "客服小王"}) {
            CustomerServiceBean row = new CustomerServiceBean();
            row.setCustomerName(name);
            rows.add(row);
        }
        sheet.refreshData(rows, (adapter, view, position) -> calls.add("row" + position));
        dlg.show();
        // After refreshData the media area is gone, leaving only the list.
        assertEquals(View.GONE, b.llMedia.getVisibility());
        RecyclerView rv = b.rvList;
        await(() -> rv.getChildCount() == 2);
        assertEquals("客服小美\n客服小王\n", texts(rv));
        // A tap on the second row reaches the listener with position 1, after the two media calls.
        rv.getChildAt(1).performClick();
        assertEquals(Arrays.asList("play", "sure", "row1"), calls);
    }
}
