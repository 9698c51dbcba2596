/*
 * Shows a picture captcha, lets the user tap points on it in order, and sends the tapped image
 * coordinates to the presenter. reqImgPwd resets the taps and markers, records a timestamp and
 * downloads the image; its Handler sets the bitmap, the number of taps required and the hint text.
 * Each touch on the image is converted to bitmap coordinates, appended to tapXYStr and marked with
 * a numbered label. Once touchCount reaches count, the coordinates and timestamp go into copyMap
 * and are submitted. update then returns url, tag and any result on success, fetches a new image
 * on error code 7002, and exits on other errors.
 */
package com.ellanor.sudian.ui.safe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.SafeImgPwdModel;
import com.ellanor.sudian.presenter.SafeImgPwdPresenter;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

public class SafeImgPwdActivity extends BaseLangActivity<SafeImgPwdPresenter>{
    public static final int REQ_SAFEIMG =880;
    public static final int REQ_HANDLE_CODE_100 =100;
    public static final int REQ_HANDLE_CODE_101 =101;
    /**
     * url and tag come from the launching Intent and are passed to the presenter and put back into
     * the result Intent.
     */
    private String url,tag;
    /**
     * Marker views added over the image; kept so reqImgPwd can remove exactly these from
     * rl_image_good.
     */
    private List<View> viewsList;

    private int imgWidth,imgHeight;
    /**
     * Accumulates taps as imgX_imgY pairs, each followed by a comma.
     */
    private String tapXYStr = "";

    /**
     * Extra request parameters from the caller; the captcha answer is added to it before
     * submission, and it is created empty if the Intent carried none.
     */
    private HashMap<String,Object> copyMap;

    @BindView(R.id.iv_image_good)
    ImageView iv_image_good;
    @BindView(R.id.rl_image_good)
    RelativeLayout rl_image_good;
    @BindView(R.id.tv_safe_tip)
    TextView tv_safe_tip;
    @BindView(R.id.ll_safe_tip)
    LinearLayout ll_safe_tip;

    /**
     * count starts at 4 but is replaced by arg1 of each image response.
     */
    private int count = 4,touchCount = 0;//图形验证要点击几次验证
    private long timestamp;//请求图片时的时间戳

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_img_pwd;
    }

    @Override
    public void initView() {
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new SafeImgPwdPresenter(this, SafeImgPwdModel.class);
    }

    @Override
    public void initData() {
        Intent it = getIntent();
        if(it!=null){
            url = it.getStringExtra("url");
            tag = it.getStringExtra("tag");
            // A missing extra leaves copyMap null, which is handled at submission time.
            copyMap = (HashMap<String, Object>) it.getSerializableExtra("copyMap");
        }
        if(!BBCUtil.isEmpty(url)){
            LogUtil.d("0.0","图形验证后请求链接："+url);
        }

        iv_image_good.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // 获取ImageView 上的点击坐标
                        float x = event.getX(); // 在目标View上的x坐标
                        float y = event.getY(); // 在目标View上的y坐标

                        // 获取图像坐标
                        float[] matrixValue = new float[2];
                        // Inverting the ImageView's image matrix maps a point from view space back
                        // to bitmap pixels, undoing any scaling or offset. For example, with a 2x
                        // scale and no offset, a tap at (100, 60) gives (50, 30).
                        Matrix imageMatrix = iv_image_good.getImageMatrix();
                        Matrix invertMatrix = new Matrix();
                        imageMatrix.invert(invertMatrix);
                        invertMatrix.mapPoints(matrixValue, new float[]{x, y});
                        float imgX = matrixValue[0];  // 图像坐标X
                        float imgY = matrixValue[1];  // 图像坐标Y

                        // Bitmap coordinates go into the answer string, while the marker below
                        // uses view coordinates.
                        tapXYStr += imgX+"_"+imgY+",";

                        // Markers are placed at the tapped point in view coordinates, whatever
                        // the scale between the view and the bitmap.
                        imgX = x;
                        imgY = y;

                        touchCount++;
                        //根据比例将坐标点转换在页面上显示的数值，然后动态在当前位置上显示标识点击位置的小圆点
                        TextView tv = (TextView) LayoutInflater.from(SafeImgPwdActivity.this).inflate(R.layout.layout_touch_tag,null);
                        // Shifting by half the marker width and its full height puts the marker's
                        // bottom centre on the tapped point.
                        tv.setX(imgX-getResources().getDimension(R.dimen.touch_img_width)/2);
                        tv.setY(imgY-getResources().getDimension(R.dimen.touch_img_height));
                        tv.setText(touchCount+"");
                        rl_image_good.addView(tv);
                        viewsList.add(tv);
                        // Submission happens when the tap count equals count. For example, with
                        // count 2 and taps at (10.0, 20.0) and (30.5, 40.0), tapXYStr becomes
                        // 10.0_20.0,30.5_40.0 once the trailing comma is cut.
                        if(touchCount==count){
                            tapXYStr = tapXYStr.substring(0,tapXYStr.length()-1);
                            LogUtil.d("0.0","点击坐标字符串："+tapXYStr);

                            if(copyMap==null){
                                copyMap = new HashMap<>();
                            }
                            copyMap.put("pictureCodeData",tapXYStr);
                            // r carries the same timestamp the current image was requested with.
                            copyMap.put("r",timestamp);
                            copyMap.remove("signData");

                            presenter.reqSafeImgReq(url,copyMap,tag);
                        }
                        break;
                }
                // Returning false leaves the touch unconsumed; only ACTION_DOWN is acted on.
                return false;
            }
        });
        viewsList = new ArrayList<>();

        reqImgPwd();
    }

    /**
     * 请求图片验证码
     * 必传参数为r，时间戳
     */
    public void reqImgPwd(){
        // Restores the tap hint and clears all tap progress, so each loaded image starts from zero
        // taps.
        tv_safe_tip.setVisibility(View.VISIBLE);
        ll_safe_tip.setVisibility(View.GONE);
        touchCount = 0;
        tapXYStr = "";

        for(View view:viewsList){
            rl_image_good.removeView(view);
        }
        viewsList.clear();

        timestamp = System.currentTimeMillis();
        String reqUrl = Constants.HOST+"/picture/getVerificationCode?r="+timestamp;
        LogUtil.d("0.0","图片链接："+reqUrl);

        // The Handler is created on the calling thread's looper, so messages are handled there.
        // Code 100 carries the bitmap with the required tap count in arg1, and code 101 carries
        // the hint text.
        BBCHttpUtil.reqHttpBitmap(reqUrl, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case REQ_HANDLE_CODE_100:
                        count = msg.arg1;
                        Bitmap bg = (Bitmap) msg.obj;
                        imgWidth = bg.getWidth();
                        imgHeight = bg.getHeight();
                        iv_image_good.setImageBitmap(bg);
                        break;
                    case REQ_HANDLE_CODE_101:
                        String tipStr = (String) msg.obj;
                        if(!BBCUtil.isEmpty(tipStr)){
                            tv_safe_tip.setText("请依次点击"+tipStr);
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        });
    }
    @Override
    public void update(Observable o, Object arg) {
        // On success, ll_safe_tip replaces the hint for 1000 ms, then the activity finishes with
        // RESULT_OK.
        if("reqSafeImgReq".equals(arg)){
            tv_safe_tip.setVisibility(View.GONE);
            ll_safe_tip.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent it = new Intent();
                    it.putExtra("url",url);
                    it.putExtra("tag",tag);
                    // result is added only when the model holds a non-empty one.
                    if(!BBCUtil.isEmpty(presenter.model.getResult())){
                        it.putExtra("result", presenter.model.getResult());
                    }
                    ActivityUtil.getInstance().exitResult(SafeImgPwdActivity.this,it,RESULT_OK);
                }
            },1000);
        }else if("reqSafeImgReqError".equals(arg)){
            // Code 7002 loads a fresh image for another try; any other error exits the activity.
            if(presenter.model.getCode()==7002){
                reqImgPwd();
            }else{
                ActivityUtil.getInstance().exit(this);
            }
        }
    }

    /**
     * iv_refresh and iv_close are wired to these methods by the view binding class.
     */
    @OnClick(R.id.iv_refresh)
    public void clickRefresh(){
        reqImgPwd();
    }

    @OnClick(R.id.iv_close)
    public void clickClose(){
        ActivityUtil.getInstance().exit(this);
    }
}
