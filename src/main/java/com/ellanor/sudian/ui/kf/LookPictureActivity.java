/*
 * Shows one image full screen. initView reads the image address from the "image" intent extra and
 * loads it into ivImage with the circular image loader. Tapping the image finishes the activity.
 * The presenter, data and observer hooks are empty.
 */
package com.ellanor.sudian.ui.kf;

import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;

import java.util.Observable;

/**
 * @des 查看图片
 */
@Deprecated
public class LookPictureActivity extends BaseLangActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    private String imageUrl;

    @Override
    public void initView() {
        // Fullscreen is requested in initView, before the image loads, so the picture is shown
        // without the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The address is read from the "image" extra and is passed to the loader as it is.
        imageUrl = getIntent().getStringExtra("image");
        ImageLoadUtils.doLoadCircleImageUrl(ivImage,imageUrl);
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.content_look_picture;
    }

    @Override
    protected void goBack() {
        finish();
    }

    /**
     * The tap goes through goBack, which only calls finish.
     */
    @OnClick(R.id.iv_image)
    public void onViewClicked() {
        goBack();
    }
}
