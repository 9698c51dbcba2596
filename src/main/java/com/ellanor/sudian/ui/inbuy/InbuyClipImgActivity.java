/*
 * Lets the user crop an image named by the "imgPath" extra and returns the crop to the caller.
 * initData loads the image into a ClipImageLayout and picks the output path. clickOk clips the
 * image, saves it to that path and finishes with RESULT_OK, passing the path under the same
 * "imgPath" key, while clickCancle exits with no result. The clipped Bitmap stays in a field so
 * recycle can free it after the save or in onDestroy.
 */
package com.ellanor.sudian.ui.inbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PicSelUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.classphoto.ClipImageLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.BitmapUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;

public class InbuyClipImgActivity extends BaseLangActivity {
    private ClipImageLayout mClipImageLayout;
    private BitmapUtils bitmapUtils;

    private Context context;
    private String tempCropFilePath;
    private String classId;
    private Bitmap bitmap;

    private String noticeImagePath = null;


    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_clip_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setStatusBar(1, R.color.colorWhite);
        // setStatusBarColor exists only from API 21, so the transparent status bar and the flags
        // that draw the layout behind it are applied on Lollipop and later only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // draw the layout behind a transparent status bar
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);

    }
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String imgPath = intent.getStringExtra("imgPath");
        LogUtil.d("0.0", imgPath);
        bitmapUtils = new BitmapUtils(context);


        mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        mClipImageLayout.setHorizontalPadding(1);
        // Padding and proportion are set before the image is loaded, and the image at imgPath is
        // then sized against the display width.
        mClipImageLayout.setProportion(345,170);
        mClipImageLayout.setImageDrawable(imgPath,BBCUtil.getDisplayWidth(this));

        // clickOk both writes to this path and returns it, so it relies on initData having set it.
        File cropFile = PicSelUtil.getImageFile("inbuyCaijian.jpg");
        tempCropFilePath = cropFile.getPath();
        LogUtil.d("获取裁剪后地址 = "+tempCropFilePath);



    }




    @OnClick(R.id.bt_photo_cancle)
    public void clickCancle(){
        ActivityUtil.getInstance().exit(this);

    }
    @OnClick(R.id.bt_photo_ok)
    public void clickOk(){
        // A null clip saves nothing and leaves the screen open.
        bitmap = mClipImageLayout.clip();
        BitmapUtils  bitmapUtils = new BitmapUtils(getApplicationContext());
            if (null != bitmap) {

                // The file is written before the result is sent, and recycle comes last because
                // the bitmap is still needed for the save.
                bitmapUtils.saveBitmapInSD(tempCropFilePath, bitmap);
                Intent intent = new Intent();
                intent.putExtra("imgPath",tempCropFilePath);
                ActivityUtil.getInstance().exitResult(this,intent,Activity.RESULT_OK);

                recycle();
            }








    }


    /**
     *  获取根目录路径
     * @return
     */
    public String getMydir() {
        String dirPath;
        // External storage is chosen when it is mounted or not removable, otherwise the cache
        // directory; either way the path ends in a separator.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {

            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator;

        } else {
            dirPath = getCacheDir().getPath() + File.separator;
        }
        return dirPath;
    }

    /**
     * 获取完整文件路径和文件名称
     * @return
     */
    public String getFilePath() {
        String filePath;
        String rootDir = getMydir();
        LogUtil.d("0.0", "根目录路径  = "+rootDir);
        // Names are timestamps to the second, so two calls in the same second give the same path.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        filePath = rootDir + fileName + ".jpg";
        return filePath;
    }



    @Override
    protected void onDestroy() {
        recycle();
        super.onDestroy();
    }

    public void recycle() {

        // Checking isRecycled and nulling the field lets clickOk and onDestroy both call this
        // without recycling twice.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
            System.gc();
        }
    }

}
