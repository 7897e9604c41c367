/*
 * Lets the user submit and review real-name verification, made up of a name, an ID number and two
 * photos. One request bean, req, is shared by every path. The text watchers and the submit click
 * fill name and idCard, the picker results put local paths in img1 and img2, and requestData fills
 * all four from the server. On submit, each image that is not an http URL is replaced by the
 * result of FileCommons.sendFileToAliyun before req is posted, and a success reloads the server
 * record. requestData also sets the status badge and the submit button, and hides the button when
 * the status is 1.
 */
package org.nortetia.digfenrun;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.bean.RealIdBean;
import org.nortetia.digfenrun.databinding.ActivityRealNameBinding;
import org.nortetia.digfenrun.network.Net;
import org.nortetia.digfenrun.network.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealNameActivity extends FastActivity
{
    protected ActivityRealNameBinding _binding;

    /**
     * These codes tell onActivityResult which slot a picked photo belongs to: ONE is tab1, ivOne
     * and img1, and TWO is tab2, ivTwo and img2.
     */
    public final static int REQUEST_SELECT_ONE = 1;
    public final static int REQUEST_SELECT_TWO = 2;

    private String photoPathOne;
    private String photoPathTwo;

    /**
     * Kept for the life of the activity; each field holds its last write, so a reload in
     * requestData overwrites img1 and img2 with the server's values.
     */
    private Net.Base.insertId req = new Net.Base.insertId();
    private boolean isSever = true;

    /**
     * Both storage permissions are checked together before the picker opens.
     */
    String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE" };

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);

        _binding.back.setOnClickListener( v-> this.finish() );

        _binding.tab1.setOnClickListener(v->{

            // When both are already granted the picker opens at once; otherwise it opens only if
            // the request reports all of them granted, and a denial does nothing.
            if (XXPermissions.isGrantedPermission(this, permissions)) {


                // One image, camera allowed, no video; the pick comes back to onActivityResult
                // under REQUEST_SELECT_ONE.
                ImagePicker.getInstance()
                        .setTitle("实名认证")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setMaxCount(1)//设置最大选择图片数据
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, REQUEST_SELECT_ONE);


            } else {

                XXPermissions.with(this)
                        // 申请多个权限
                        .permission(permissions)
                        .request((permissions, all) -> {
                            if (all) {

                                ImagePicker.getInstance()
                                        .setTitle("实名认证")//设置标题
                                        .showCamera(true)//设置是否显示拍照按钮
                                        .showImage(true)//设置是否展示图片
                                        .showVideo(false)//设置是否展示视频
                                        .setMaxCount(1)//设置最大选择图片数据
                                        .setSingleType(true)//设置图片视频不能同时选择
                                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                        .start(this, REQUEST_SELECT_ONE);

                            }
                        });
            }
        });

        // Same as tab1, but for the second photo, which comes back under REQUEST_SELECT_TWO.
        _binding.tab2.setOnClickListener(v->{

            if (XXPermissions.isGrantedPermission(this, permissions)) {


                ImagePicker.getInstance()
                        .setTitle("实名认证")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setMaxCount(1)//设置最大选择图片数据
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, REQUEST_SELECT_TWO);


            } else {

                XXPermissions.with(this)
                        // 申请多个权限
                        .permission(permissions)
                        .request((permissions, all) -> {
                            if (all) {

                                ImagePicker.getInstance()
                                        .setTitle("实名认证")//设置标题
                                        .showCamera(true)//设置是否显示拍照按钮
                                        .showImage(true)//设置是否展示图片
                                        .showVideo(false)//设置是否展示视频
                                        .setMaxCount(1)//设置最大选择图片数据
                                        .setSingleType(true)//设置图片视频不能同时选择
                                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                        .start(this, REQUEST_SELECT_TWO);

                            }
                        });
            }

        });

        _binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps req.name in step with typing; text that Tool.etIsOk rejects is stored as
                // an empty string, so the last accepted value does not linger.
                if(Tool.etIsOk(_binding.etName)) {
                    req.name = s.toString();
                }else {

                    req.name = "";
                }
            }
        });

        _binding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(Tool.etIsOk(_binding.etId)) {
                    req.idCard = s.toString();
                }else {

                    req.idCard = "";
                }
            }
        });


        // Reads both fields again so req matches the screen at the moment of submit, whatever the
        // watchers last stored.
        _binding.btnSubmit.setOnClickListener(v->{

            if(Tool.etIsOk(_binding.etName) ) {
                req.name = _binding.etName.getText().toString();
            }else {
                req.name = "";
            }
            if(Tool.etIsOk(_binding.etId) ) {
                req.idCard = _binding.etId.getText().toString();
            }else {
                req.idCard = "";
            }

            // req.isOk decides whether the form is complete; when it fails, nothing is converted
            // or sent and only a tip is shown.
            if(req.isOk()){

                try {

                    // local image paths are uploaded first; existing remote URLs are kept
                    if(!Tool.isHttpUrl(req.img1))
                    {
                        // The returned value replaces the local path; if it is an http URL, a
                        // later submit leaves it as it is.
                        req.img1 = FileCommons.sendFileToAliyun(this,req.img1);
                    }

                    if(!Tool.isHttpUrl(req.img2))
                    {
                        req.img2 = FileCommons.sendFileToAliyun(this,req.img2);
                    }

                }catch (Exception e) {
                    // A photo that could not be uploaded is not submitted as a local path.
                    Tool.Tip("图片上传失败，请稍后重试",this);
                    // Returning here skips the insert. If the first conversion succeeded and the
                    // second threw, img1 keeps its new value while img2 still holds the local
                    // path.
                    return;
                }


                // Posts the whole req map: name, idCard and both image values.
                NetManager.getInstance().create(Net.Base.class).insertId(Net.java2Map(req)).enqueue(new Callback<CommonBean>() {
                    @Override
                    public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                        if(response.body() != null && response.body().isSuccess()){
                            Tool.Tip("提交成功",RealNameActivity.this);

                            // On success the record is fetched again, which resets the fields, the
                            // images, the badge and the button.
                            requestData();
                        }else {
                            Tool.Tip("提交失败，请稍后重试",RealNameActivity.this);
                        }

                    }

                    @Override
                    public void onFailure(Call<CommonBean> call, Throwable t) {
                        Tool.Tip("提交失败，请稍后重试",RealNameActivity.this);
                    }
                });


            }else {
                Tool.Tip("请完善信息后提交",this);
            }
        });


        requestData();

    }

    final void requestData(){

        // Fetches the verification record for the cached user id; a failed request leaves the
        // screen unchanged.
        NetManager.getInstance().create(Net.Base.class).selectOne(DataManager.getInstance().getUserInfo().getData().getDisUserId()).enqueue(new Callback<RealIdBean>() {
            @Override
            public void onResponse(Call<RealIdBean> call, Response<RealIdBean> response) {
                RealIdBean bean = response.body();
                // Glide can't load into a screen that was left before the answer came.
                if(bean == null || isDestroyed()){
                    return;
                }
                // Null data means there is no record yet: only the first badge is set and the form
                // stays as it is for a first submit.
                if(bean.getData() != null){
                    _binding.etName.setText(bean.getData().getName());
                    _binding.etId.setText(bean.getData().getIdCard());

                    // The server's image values go into req so that resubmitting without picking
                    // new photos sends them again; any that are http URLs skip conversion.
                    req.img1 = bean.getData().getImg1();
                    req.img2 = bean.getData().getImg2();

                    Glide.with(RealNameActivity.this).load(bean.getData().getImg1()).into(_binding.ivOne);
                    Glide.with(RealNameActivity.this).load(bean.getData().getImg2()).into(_binding.ivTwo);

                    // The button is made visible first and each status case then adjusts it; only
                    // status 1 hides it.
                    _binding.btnSubmit.setVisibility(View.VISIBLE);
                    // Status mapping: any negative value gives real_state1; 0 gives real_state2
                    // and a new button text; 1 gives real_state3; 2 gives real_state4 and another
                    // text. Any other value leaves the badge untouched.
                    if(bean.getData().getStatus() < 0){
                        _binding.stateIv.setBackgroundResource(R.drawable.real_state1);

                    }else if(bean.getData().getStatus() == 1){

                        // Status 1 also marks the cached user as real-named with "Y" and saves the
                        // user info through DataManager.
                        DataManager.getInstance().get_userInfo().getData().setIsReal("Y");
                        DataManager.getInstance().saveUserInfo(RealNameActivity.this);

                        _binding.btnSubmit.setVisibility(View.GONE);
                        _binding.stateIv.setBackgroundResource(R.drawable.real_state3);
                    }else if(bean.getData().getStatus() == 0){
                        _binding.btnSubmit.setText("修改");
                        _binding.stateIv.setBackgroundResource(R.drawable.real_state2);
                    }else if(bean.getData().getStatus() == 2){
                        _binding.btnSubmit.setText("重新提交");
                        _binding.stateIv.setBackgroundResource(R.drawable.real_state4);
                    }


                }else {
                    _binding.stateIv.setBackgroundResource(R.drawable.real_state1) ;
                }



            }

            @Override
            public void onFailure(Call<RealIdBean> call, Throwable t) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick leaves the preview and req unchanged. The
        // first entry of selectItems is used, which matches setMaxCount(1).
        if (requestCode == REQUEST_SELECT_TWO && resultCode == RESULT_OK)
        {


            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            photoPathTwo = paths.get(0);

            Glide.with(this).load(photoPathTwo).into(_binding.ivTwo);

            // img2 now holds a local path, which the submit click converts before posting.
            req.img2 = photoPathTwo;



        }else if (requestCode == REQUEST_SELECT_ONE && resultCode == RESULT_OK)
        {
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            photoPathOne = paths.get(0);

            Glide.with(this).load(photoPathOne).into(_binding.ivOne);

            // Same as the second slot: a local path that the submit click converts.
            req.img1 = photoPathOne;


        }
    }

    @Override
    protected void refresh() {

    }

    /**
     * Loader handed to the picker: grid thumbnails are center-cropped and decoded as RGB_565 with
     * a placeholder, while previews skip the memory cache.
     */
    public class GlideLoader implements ImageLoader {
        private RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.icon_image_default);

        private RequestOptions mPreOptions = new RequestOptions()
                .skipMemoryCache(true);

        @Override
        public void loadImage(ImageView imageView, String url) {
            Glide.with(imageView.getContext()).load(url).apply(mOptions).into(imageView);
        }

        @Override
        public void loadPreImage(ImageView imageView, String url) {
            Glide.with(imageView.getContext()).load(url).apply(mPreOptions).into(imageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }

}
