package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the after-sale list screens.
 */
public class RefundPresenter extends BaseLangPresenter<RefundModel> {

    private int pageIndex = 1;
    public boolean haveMore = true;

    public RefundPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public RefundPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //售后列表(分页)，type 1自己的售后 2邻里长的售后
    public void reqRefundList(String status, String type, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("type", type);
        map.put("page", pageIndex);
        Type dataType = new TypeToken<BasePage<RefundOrderBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/refund/refunList", map, dataType, new LangHttpInterface<BasePage<RefundOrderBean>>() {
            @Override
            public void success(BasePage<RefundOrderBean> data) {
                if (model.getOrderBeanList() == null) {
                    model.setOrderBeanList(new ArrayList<RefundOrderBean>());
                }
                if (pageIndex == 1) {
                    model.getOrderBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getOrderBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqRefundList");
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }
}
