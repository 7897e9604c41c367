/*
 * Shows the user's invitation link as text and as a QR code, and copies the link on demand.
 * refresh builds codeUrl from the share base URL plus the cached invitation code, then draws a
 * 300x300 QR image of it. The copy button reads the same codeUrl field, so it copies the link that
 * refresh last built.
 */
package org.nortetia.digfenrun;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.minelio.prompt.PromptDialog;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import org.nortetia.digfenrun.databinding.MyPromoteActivityBinding;

public class MyPromoteActivity extends FastActivity {
    protected MyPromoteActivityBinding _binding;
    private PromptDialog promptDialog;
    private String codeUrl;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.my_promote_activity);
        _binding.back.setOnClickListener(v -> finish());


        _binding.tvCopy.setOnClickListener(v->{
            Tool.copyTextToClipborad(this,codeUrl);
            Tool.Tip("邀请链接复制成功",this);
        });
    }



    @Override
    protected void refresh() {
        promptDialog = new PromptDialog(this);
        codeUrl = GlobalConstant.SHARE_URL+ DataManager.getInstance().get_userInfo().getData().getInvitationCode();
        _binding.tvUrl.setText(codeUrl);
        getScanMap(null);

    }

    private void initData() {

    }

    private void getScanMap(Bitmap bitmap) {
        int qrSize = 300;
        // The QR code is generated on the calling thread; only the setImageBitmap call is posted
        // to the image view.
        Bitmap mBitmap = EncodingUtils.createQRCode(codeUrl, qrSize, qrSize, bitmap, Color.BLACK, Color.BLACK);
        _binding.ivScan.post(()->{
            _binding.ivScan.setImageBitmap(mBitmap);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
