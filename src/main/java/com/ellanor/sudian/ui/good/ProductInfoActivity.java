/*
 * Shows one or more products as swipeable tabs, each a ProductInfoFragment, after asking the
 * presenter for the goods that belong to the goodsId in the intent. initView reads the intent and
 * registers two local broadcast receivers, initData starts the request, and update receives the
 * presenter's result by tag and builds the pages in initFragment. The productFragments array is
 * the shared state. Lifecycle callbacks, broadcasts, network refreshes and activity results reach
 * the fragments only once it exists, and every forward skips null entries. Both receivers are
 * removed in onDestroy.
 */
package com.ellanor.sudian.ui.good;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ahtrun.mytablayout.ProductTabLayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.good.ProductInfoFragment;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.ChooseLeaderDTOBean;
import com.ellanor.sudian.model.local.ProductModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.ProductPresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.ui.widget.dialog.TeamDiffDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ProductInfoActivity extends BaseLangActivity<ProductPresenter> {

    /**
     * Taken from the intent. It is sent with the request and also serves as the fallback single
     * page when no list comes back.
     */
    private String goodsId;
    @BindView(R.id.ll_product_top)
    LinearLayout ll_product_top;
    @BindView(R.id.ct_product_layout)
    ProductTabLayout ct_product_layout;
    @BindView(R.id.lang_top_line)
    View lang_top_line;

    /**
     * Optional data from the intent. When it is present, a TeamDiffDialog is built after the
     * pages, and its confirm callback asks the presenter to switch the user's leader.
     */
    private ChooseLeaderDTOBean chooseLeaderDTO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    public void initView() {
        initLoading();
        // Both receivers act only once productFragments is set, so a broadcast that arrives before
        // the data loads is dropped.
        LocalBroadcastManager.getInstance(this).registerReceiver(timeReceiver, new IntentFilter("SD_TIME_TASK"));
        LocalBroadcastManager.getInstance(this).registerReceiver(zgCartRefersh, new IntentFilter("ZG_CART_REFERSH"));
        chooseLeaderDTO = (ChooseLeaderDTOBean) getIntent().getSerializableExtra("chooseLeaderDTO");
        goodsId = getIntent().getStringExtra("goodsId");
        lang_top_line.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        presenter = new ProductPresenter(this, ProductModel.class);
    }

    /**
     * Null until the first findShopGoods result arrives. It then holds one entry per good, in list
     * order, matching the tab positions.
     */
    private ProductInfoFragment[] productFragments;

    @Override
    public void initData() {
        // The wait dialog is shown before the request is sent, and the result comes back through
        // update under the tag "findShopGoods".
        showWaitDialog();
        presenter.findShopGoods(goodsId);
    }

    private void initFragment(List<GoodBean> infoList) {
        productFragments = new ProductInfoFragment[infoList.size()];
        // More than one good turns on the tab row and the share button. For example, a list of 3
        // gives three tabs, while a list of 1 hides the tab row and the top bar.
        boolean ifMoreGood = productFragments.length > 1 ? true : false;
        for (int i = 0; i < productFragments.length; i++) {
            productFragments[i] = new ProductInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ifMoreGood", ifMoreGood);
            bundle.putString("goodsId", infoList.get(i).getId());
            productFragments[i].setArguments(bundle);
        }
        String title[] = new String[productFragments.length];
        for (int i = 0; i < title.length; i++) {
            // A tab title uses the short title unless BBCUtil.isEmpty reports it empty, and
            // otherwise uses the goods name, padded with two spaces on each side.
            if (!BBCUtil.isEmpty(infoList.get(i).getShortTitle())) {
                title[i] = "  " + infoList.get(i).getShortTitle() + "  ";
            } else {
                title[i] = "  " + infoList.get(i).getGoodsName() + "  ";
            }
        }
        // Tab 0 is selected first.
        ct_product_layout.init(0, productFragments, title, getSupportFragmentManager());
        ct_product_layout.reflex(this);

        if (ifMoreGood) {
            ll_product_top.setVisibility(View.VISIBLE);
            initTitleBar(true, " ", R.mipmap.share, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The share button acts on whichever tab is selected at the moment of the tap,
                    // so each good shares its own page.
                    int index = ct_product_layout.getTabLayout().getSelectedTabPosition();
                    ProductInfoFragment fragment = productFragments[index];
                    if (fragment != null) {
                        fragment.callShareGood();
                    }
                }
            });
        } else {
            ct_product_layout.hiddenTab();
            ll_product_top.setVisibility(View.GONE);
        }
        // The dialog is built only after the pages exist, and cancelling it does nothing.
        if (chooseLeaderDTO != null) {
            new TeamDiffDialog(this, chooseLeaderDTO, new ConfirmOKI() {
                @Override
                public void executeOk() {
                    UserAccount user = chooseLeaderDTO.getNewLeader();
                    if (user != null) {
                        presenter.reqUpdateUserLeader(user.getUserId());
                    }
                }

                @Override
                public void executeCancel() {

                }
            });
        }
        // Called by hand because the fragments are created after the real onResume has already
        // run. This delivers callResume to the new fragments and starts TimeService again.
        onResume();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The presenter reports a finished request with a string tag, and only these two tags are
        // handled.
        if ("reqUpdateUserLeader".equals(arg)) {
            SDJumpUtil.refreshHomeDataIndex(0);
            ToastUtil.show(this, "更换邻里长成功");
        } else if ("findShopGoods".equals(arg)) {
            ProductModel bbcResultModel = (ProductModel) presenter.model;
            // 接收商品列表数据
            List<GoodBean> shopGoods = bbcResultModel.getGoodsList();
            // A null list is handled the same way as an empty one.
            if (shopGoods != null && shopGoods.size() > 0) {
                initFragment(shopGoods);
            } else {
                // no list returned: show a single page for the requested goodsId
                List<GoodBean> shopGoods1 = new ArrayList<>();
                GoodBean good = new GoodBean();
                good.setId(goodsId);
                shopGoods1.add(good);
                initFragment(shopGoods1);
            }
        }
    }

    /**
     * Public request codes. This class does not read them itself, and any result arrives through
     * onActivityResult and goes to the selected fragment.
     */
    public static final int REQ_COLLECTI = 1001;
    public static final int REQ_CART = 1002;
    public static final int REQ_JINGXUAN = 1003;
    public static final int REQ_WZ_PAY = 1004;
    public static final int REQ_BUY = 1005;
    public static final int REQ_ADD_TO_CART = 1006;
    public static final int REQ_DHTZ = 1007;
    public static final int REQ_GET_COUPON = 1008;
    public static final int REQ_XIANGMAI = 1009;
    public static final int REQ_LIANXIKEFU = 1010;
    public static final int REQ_GROUPZ_PAY = 1011;
    public static final int REQ_GROUPZ_PAY_COMPLATE = 1012;
    public static final int REQ_INBUY_ADD = 1013;
    public static final int REQ_WANZHU = 1014;
    public static final int REQ_REFRESH = 1020;
    public static final int REQ_REFRESH_ZGCART_INFO = 1021;
    public static final int REQ_GET_NEWCOUPON = 1022;
    /**
     * Public mutable flags that this class neither reads nor writes.
     */
    public static boolean GO_MAINPLAY = false;
    public static boolean REQ_NEWGIFT_NEETREFRESH = false;


    /**
     * Passes each "SD_TIME_TASK" broadcast on to every fragment by calling callTimeReceiver.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (productFragments != null) {
                for (ProductInfoFragment fragment : productFragments) {
                    if (fragment != null) {
                        fragment.callTimeReceiver();
                    }
                }
            }
        }
    };

    /**
     * Passes each "ZG_CART_REFERSH" broadcast on to every fragment by calling callZgCartRefersh.
     */
    private BroadcastReceiver zgCartRefersh = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (productFragments != null) {
                for (ProductInfoFragment fragment : productFragments) {
                    if (fragment != null) {
                        fragment.callZgCartRefersh();
                    }
                }
            }
        }
    };

    /**
     * Like the other lifecycle forwards below, this calls super first and then tells each existing
     * fragment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callResume();
                }
            }
        }
        // TimeService is started on every resume, and any exception from startService is swallowed
        // so the screen still resumes.
        try {
            this.startService(new Intent(this, TimeService.class));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callRestart();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callStart();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callStop();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The fragments are told first and the receivers removed next, with super.onDestroy called
        // last.
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callDestroy();
                }
            }
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(zgCartRefersh);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (productFragments != null) {
            // Only the fragment on the selected tab gets the result, and the other pages never see
            // it.
            int index = ct_product_layout.getTabLayout().getSelectedTabPosition();
            ProductInfoFragment fragment = productFragments[index];
            if (fragment != null) {
                fragment.callActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callRefreshNet();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (productFragments != null) {
            for (ProductInfoFragment fragment : productFragments) {
                if (fragment != null) {
                    fragment.callPause();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 0 is handled. A missing or empty result array is ignored, and a denial of
     * the first permission shows a toast that points the user to the settings.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults == null || grantResults.length == 0) {
                return;
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(this, "请在设置中打开权限");
            }
        }
    }
}
