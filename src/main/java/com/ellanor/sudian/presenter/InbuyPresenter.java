package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the inbuy theme screens: the official themes, the inbuy list, its goods and the follow action.
 */
public class InbuyPresenter extends BaseLangPresenter<InbuyModel> {

    private int pageIndex = 1;
    public boolean haveMore = true;

    public InbuyPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public InbuyPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //官方内购的主题
    public void reqInbuyThemeList() {
        Type type = new TypeToken<List<ActivityBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/theme/queryThemeListByType", null, type, new LangHttpInterface<List<ActivityBean>>() {
            @Override
            public void success(List<ActivityBean> data) {
                model.setActivityBeanList(data);
                model.notifyData("reqInbuyThemeList");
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

    //内购列表
    public void reqInbuyList() {
        Type type = new TypeToken<List<InbuyInfoBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/findGoodsWithInbuyList", null, type, new LangHttpInterface<List<InbuyInfoBean>>() {
            @Override
            public void success(List<InbuyInfoBean> data) {
                model.setInbuyInfoBeanList(data);
                model.notifyData("reqInbuyList");
            }

            @Override
            public void empty() {
                model.setInbuyInfoBeanList(new ArrayList<InbuyInfoBean>());
                model.notifyData("reqInbuyList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //内购商品(分页)，inbuyUserIds为内购id(逗号分隔)，orderType 1升序2降序，sortType 3活跃度1价格5返现金额
    public void reqInbuySolr(Map<String, Object> params, String inbuyUserIds, String orderType, String sortType, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("withinBuyIds", inbuyUserIds);
        map.put("orderType", orderType);
        map.put("sortType", sortType);
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/findGoodsWithInbuyGoodsListPage", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqInbuySolr");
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

    //关注或取消关注
    public void reqUpdateUserWatch(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/updateWithinBuyUserWatch", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqUpdateUserWatch");
            }

            @Override
            public void empty() {
                model.notifyData("reqUpdateUserWatch");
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
