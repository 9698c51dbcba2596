/*
 * Second step of a merchant application: collects document photos for upload and submits them with
 * the form data passed in from the previous step. initView reads the params map from the intent
 * and fills the photo grid. For type 1 it also shows three delivery checkboxes, and each tick
 * rebuilds the grid's slot list. The handler given to the adapter gets a message whose what is a
 * slot id; it opens a picture popup, and the chosen file is compressed and uploaded off the main
 * thread. The presenter then calls update, which puts the returned URL into slot `what`. Submit
 * copies the slot URLs into params and calls presenter.applyShop.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.BitmapUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.StorageUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.ApplyShopImageAdapter;
import com.ellanor.sudian.model.go.ApplyImageBean;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class ApplyBusinessStep2Activity extends BaseLangActivity<com.ellanor.sudian.presenter.MinePresenter> {

    @BindView(R.id.cb_guonei)
    CheckBox cbGuonei;
    @BindView(R.id.cb_zhiyou)
    CheckBox cbZhiyou;
    @BindView(R.id.cb_baoshui)
    CheckBox cbBaoshui;
    @BindView(R.id.ll_type_supply)
    LinearLayout llTypeSupply;
    @BindView(R.id.gv_image_list)
    CustomGridView gvImageList;

    private ApplyShopImageAdapter adapter;

    /**
     * Indexes 0, 1 and 2 hold the states of cbGuonei, cbZhiyou and cbBaoshui, written by their
     * listeners.
     */
    private boolean[] checkFlag = new boolean[3];

    private Map<String, Object> params;
    private int type;

    /**
     * Keyed by slot id, which is the bean's third constructor argument. Only type 1 fills it, with
     * ids 0, 1, 2 and 5 to 9; checkStateChange picks slots from it.
     */
    private Map<Integer, ApplyImageBean> allImage = new HashMap<>();

    /**
     * Reused for every submit to build the comma-separated deliveryType value.
     */
    private StringBuilder sb = new StringBuilder();

    private SelectPicPopupWindowNew menuWindow;
    /**
     * Slot id of the most recent picture request, which update uses to route the uploaded URL. If
     * a second request starts before the first upload returns, the first URL lands in the second
     * slot.
     */
    private int what;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            what = msg.what;
            menuWindow = new SelectPicPopupWindowNew(ApplyBusinessStep2Activity.this,
                    1000, 1001, new PhotoUtil.PhotoCallback() {
                @Override
                public void ReceiveFile(File file) {
                    showWaitDialog();
                    // Shows the wait dialog on this callback's thread and starts the background
                    // upload with type "0".
                    executeUploadImage(file, "0");
                }
            });
            menuWindow.showAtLocation(llTypeSupply, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    };

    @Override
    public void initView() {
        initTitleBar("申请商家");
        initLoading();

        // If the extra is missing, nothing is set up and type stays 0. The adapter then stays
        // null, so submit only shows the upload toast.
        params = (Map<String, Object>) getIntent().getSerializableExtra("params");
        if(params != null){
            type = (int) params.get("type");
            params.put("type", type);

            if(type == 1){
                llTypeSupply.setVisibility(View.VISIBLE);

                cbGuonei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkFlag[0] = isChecked;
                        checkStateChange();
                    }
                });
                cbZhiyou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkFlag[1] = isChecked;
                        checkStateChange();
                    }
                });
                cbBaoshui.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkFlag[2] = isChecked;
                        checkStateChange();
                    }
                });

                ApplyImageBean bean = new ApplyImageBean(R.mipmap.upload_idcard1, "法人身份证正面", 0);
                allImage.put(0, bean);
                ApplyImageBean bean1 = new ApplyImageBean(R.mipmap.upload_idcard2, "法人身份证反面", 1);
                allImage.put(1, bean1);
                ApplyImageBean bean2 = new ApplyImageBean(R.mipmap.upload_yyzz, "营业执照", 2);
                allImage.put(2, bean2);
                ApplyImageBean bean3 = new ApplyImageBean(R.mipmap.upload_sqs, "授权书/商标注册证", 5);
                allImage.put(5, bean3);
                ApplyImageBean bean4 = new ApplyImageBean(R.mipmap.upload_zjbg, "质检报告/合格证明", 6);
                allImage.put(6, bean4);
                ApplyImageBean bean5 = new ApplyImageBean(R.mipmap.upload_sqs, "报关单", 7);
                allImage.put(7, bean5);
                ApplyImageBean bean6 = new ApplyImageBean(R.mipmap.upload_zjbg, "采购证明", 8);
                allImage.put(8, bean6);
                ApplyImageBean bean7 = new ApplyImageBean(R.mipmap.upload_qt, "其他资质证明", 9);
                allImage.put(9, bean7);

                // Clicking the first box fires its listener, and checkStateChange then creates the
                // adapter. Without this click the grid stays empty until the user ticks a box.
                cbGuonei.performClick();
            }else{
                llTypeSupply.setVisibility(View.GONE);

                // Types other than 1 use a fixed slot list, so allImage stays empty.
                adapter = new ApplyShopImageAdapter(this, getImageList(), handler);
                gvImageList.setAdapter(adapter);
            }

        }
    }

    @Override
    public void initData() {

    }

    /**
     * Fixed slots with ids 0, 1, 2, 3 and 10.
     */
    private List<ApplyImageBean> getImageList() {
        List<ApplyImageBean> list = new ArrayList<>();
        list.add(new ApplyImageBean(R.mipmap.upload_idcard1, "上传身份证正面", 0));
        list.add(new ApplyImageBean(R.mipmap.upload_idcard2, "上传身份证反面", 1));
        list.add(new ApplyImageBean(R.mipmap.upload_yyzz, "营业执照", 2));
        list.add(new ApplyImageBean(R.mipmap.upload_dnzp, "店内照片", 3));
        list.add(new ApplyImageBean(R.mipmap.upload_xkz, "食品经营许可证", 10));
        return list;
    }

    /**
     * Slots 0, 1, 2 and 9 are always present. Box 0 adds 5 and 6, and box 1 or box 2 adds 7 and 8.
     * For example, boxes 0 and 2 give 0,1,2,5,6,7,8,9, and box 1 alone gives 0,1,2,7,8,9. The
     * beans come from allImage, so URLs uploaded earlier survive a rebuild.
     */
    private void checkStateChange(){
        List<ApplyImageBean> list = new ArrayList<>();
        list.add(allImage.get(0));
        list.add(allImage.get(1));
        list.add(allImage.get(2));
        if(checkFlag[0]){
            list.add(allImage.get(5));
            list.add(allImage.get(6));
        }
        if(checkFlag[1] || checkFlag[2]){
            list.add(allImage.get(7));
            list.add(allImage.get(8));
        }
        list.add(allImage.get(9));

        // The first call creates the adapter; later calls swap its data in place.
        if(adapter == null){
            adapter = new ApplyShopImageAdapter(this, list, handler);
            gvImageList.setAdapter(adapter);
        }else{
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_business_step2;
    }

    @Override
    public void initPresenter() {
        presenter = new com.ellanor.sudian.presenter.MinePresenter(this, com.ellanor.sudian.model.local.MineModel.class);
    }

    @Override
    public void update(Observable o, Object arg) {
        if("uploadImage".equals(arg)){
            for (Map.Entry<Integer, ApplyImageBean> entry : allImage.entrySet()) {
                // Stores the URL in the shared bean too, so it is kept when checkStateChange
                // rebuilds the list.
                if(entry.getKey() == what){
                    entry.getValue().setImgUrl(presenter.model.getUpImgUrl());
                }
            }
            adapter.setImgUrl(what, presenter.model.getUpImgUrl());
        }else if("applyShop".equals(arg)){
            ToastUtil.show(this, "已提交审核");
            // The 1000 ms delay keeps the toast on screen before leaving for the home screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SDJumpUtil.goHomeActivity(ApplyBusinessStep2Activity.this, 4);
                }
            },1000);
        }
    }

    private void setParams(){
        // Walks only the slots now shown in the grid. Slot 10 has no case, so its URL is not
        // copied into params.
        for (ApplyImageBean bean : adapter.data) {
            switch (bean.getWhat()){
                case 0:
                    params.put("idCardFront", bean.getImgUrl());
                    break;
                case 1:
                    params.put("idCardBack", bean.getImgUrl());
                    break;
                case 2:
                    params.put("threeLicenseUrl", bean.getImgUrl());
                    break;
                case 3:
                    params.put("storeImgs", bean.getImgUrl());
                    break;
                case 5:
                    params.put("tradeMarkLicenseUrl", bean.getImgUrl());
                    break;
                case 6:
                    params.put("conformityCertificateUrl", bean.getImgUrl());
                    break;
                case 7:
                    params.put("manifest", bean.getImgUrl());
                    break;
                case 8:
                    params.put("purchasing", bean.getImgUrl());
                    break;
                case 9:
                    params.put("otherProveUrl", bean.getImgUrl());
                    break;
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if(type == 1){
            // Cleared first so an earlier failed submit leaves nothing behind.
            sb.delete(0, sb.length());
            if(checkFlag[0]){
                sb.append("5,");
            }
            if(checkFlag[1]){
                sb.append("2,");
            }
            if(checkFlag[2]){
                sb.append("1,");
            }

            // With no box ticked, the method returns before the photo check.
            if(sb.length() == 0){
                ToastUtil.show(this, "请选择发货方式");
                return;
            }
            // Drops the trailing comma. For example, boxes 0 and 2 give "5,1," and then "5,1".
            sb.deleteCharAt(sb.length() - 1);
            params.put("deliveryType", sb.toString());
        }

        // The adapter decides through checkImgs whether the required photos are present; a null
        // adapter also leads to the toast.
        if(adapter != null && adapter.checkImgs()){
            setParams();
            showWaitDialog();
            presenter.applyShop(params);
        }
        else{
            ToastUtil.show(this, "请上传相关照片");
        }
    }

    private void uploadFileInThreadByOkHttp(String url, final File file, final String type){
        // Compresses the picture into the app's cache directory under Constants.imageDir, keeping
        // the original file name, and uploads the compressed copy instead of the original.
        String path = BitmapUtil.compressImage(file.getAbsolutePath(), new File(StorageUtils.getOwnCacheDirectory(getApplicationContext(),
                Constants.imageDir), file.getName()).getAbsolutePath(), 100);

        final File newFile = new File(path);
        presenter.uploadImage(this, newFile, url, false, type);
    }
    public void executeUploadImage(final File file, final String type){
        // Runs on the shared executor so compression and upload stay off the main thread.
        ExecutorServiceUtil.getInstence().execute(new Runnable() {
            @Override
            public void run() {
                uploadFileInThreadByOkHttp(Constants.HOST + "/upload/uploadFile", file, type);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results go to PhotoUtil; cancelled picks are dropped.
        if(resultCode == RESULT_OK){
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PhotoUtil resume the photo flow once the permission answer arrives.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
