/*
 * Offers a bottom sheet for handing a chosen place to NaviUtil with one of two external apps, each
 * checked by package name. The constructor inflates and binds the layout, hides each app's row
 * when that package is not installed, and shows the dialog at once. Picking a row passes the
 * place's latitude, longitude and name to NaviUtil and then closes the sheet. The cancel row only
 * closes it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.NaviUtil;

public class NaviDialog {


    private Context activity;
    private Dialog overdialog;

    @BindView(R.id.tv_gaode_map)
    TextView tv_gaode_map;
    @BindView(R.id.tv_baidu_map)
    TextView tv_baidu_map;
    private OnNaviSelectListener listener;
    private MapSelAddrBean mapSelAddrBean;


    public NaviDialog(Context activity, MapSelAddrBean mapSelAddrBean) {
        this.activity = activity;
        this.mapSelAddrBean = mapSelAddrBean;
        initView();
    }

    private void initView() {
        View view = View.inflate(activity, R.layout.dialog_navi_layout, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(activity, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Each row is GONE when its package is not installed, so with neither app present only the
        // cancel row remains.
        if(!BBCUtil.isAppInstalled(activity,"com.autonavi.minimap")){
            tv_gaode_map.setVisibility(View.GONE);
        }
        if(!BBCUtil.isAppInstalled(activity,"com.baidu.BaiduMap")){
            tv_baidu_map.setVisibility(View.GONE);
        }
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null) {
            // The window is fetched before show, but its size and gravity are applied after it,
            // giving a full-width sheet at the bottom.
            Window window = overdialog.getWindow();
            overdialog.show();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }


    @OnClick(R.id.tv_gaode_map)
    public void clickGaodeMap() {
        // A null place skips the NaviUtil call, but the sheet still closes.
        if(mapSelAddrBean!=null){
            // Latitude and longitude are turned into strings with "" + before the call.
            NaviUtil.naviByGaode(activity,""+mapSelAddrBean.getLat(),""+mapSelAddrBean.getLon(),mapSelAddrBean.getName());
        }
        clickCancel();
    }

    @OnClick(R.id.tv_baidu_map)
    public void clickBaiduMap() {
        if(mapSelAddrBean!=null){
            NaviUtil.naviBaidu(activity,""+mapSelAddrBean.getLat(),""+mapSelAddrBean.getLon(),mapSelAddrBean.getName());
        }
        clickCancel();
    }


    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        // cancel() also runs any cancel listener set on the Dialog before dismissing it.
        if (overdialog != null) {
            overdialog.cancel();
        }
    }

    public interface OnNaviSelectListener {
        void naviSelect(int index);
    }


}
