/*
 * Issues the inbuy screens' requests and stores each result in the InbuyModel, then notifies the
 * model tagged with the calling method's name. Each request's callbacks decide for themselves
 * whether an empty reply clears the model field, keeps the old value or only notifies. Error and
 * failure callbacks do nothing anywhere in this class. The two paged requests, reqInbuySolr and
 * reqMyInbuyGoodList, share pageIndex, haveMore and the model's single goods list. Calling one
 * after the other therefore continues or resets the same counter and the same list.
 */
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
import com.ellanor.sudian.model.api.InbuyCreateBean;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.InbuyPubResBean;
import com.ellanor.sudian.model.api.InbuyRuleBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the inbuy screens: the official themes, the inbuy list, its goods, the follow action,
 * an inbuy's own info and publishing, and the user's inbuy goods library.
 */
public class InbuyPresenter extends BaseLangPresenter<InbuyModel> {

    /**
     * The next page to request for the paged goods calls. A refresh resets it to 1, and only a
     * successful page moves it on, so after a success it is one past the page just loaded.
     */
    private int pageIndex = 1;
    /**
     * Public so a screen can check whether another page exists. A load-more sets it to false
     * before sending, success replaces it with the server's hasNextPage, and an empty, failed or
     * erroring load-more leaves it false.
     */
    public boolean haveMore = true;

    public InbuyPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public InbuyPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Nothing to prepare here, because each request below fills the model itself.
     */
    @Override
    public void initModel() {
    }

    //官方内购的主题
    public void reqInbuyThemeList() {
        // The TypeToken subclass keeps List<ActivityBean> as the parse target despite erasure.
        Type type = new TypeToken<List<ActivityBean>>() {
        }.getType();
        // Uses GET with no parameters. An empty reply keeps the previous theme list and sends no
        // notification.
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
        // Unlike most requests here, an empty reply becomes an empty list and still notifies. The
        // screen therefore drops inbuys it showed before instead of keeping them.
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
        // A fresh load restarts at page 1 with haveMore true. A load-more keeps the current page
        // number and sets haveMore to false until a reply arrives. Example: a refresh sends page 1
        // and a success moves pageIndex to 2; the next load-more sends page 2 and leaves 3.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        // The caller's params go in first, so the fixed keys below replace any entries with the
        // same name. The caller's own map is only read, never changed.
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("withinBuyIds", inbuyUserIds);
        map.put("orderType", orderType);
        map.put("sortType", sortType);
        // The page number is read into the map before the call, so the server sees this value. The
        // callbacks read the field again later.
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/findGoodsWithInbuyGoodsListPage", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                // The list is created only once and then reused, so later pages are appended to
                // the same list instance.
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                // pageIndex is still 1 here only for a first page, so a refresh replaces the old
                // goods instead of appending to them.
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                // Because pageIndex moves on only after a success, a later load-more that follows
                // an error or failure asks for the same page again.
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqInbuySolr");
            }

            @Override
            public void empty() {
                // An empty page neither advances pageIndex nor resets haveMore. On the first page
                // it clears the list, so an empty result shows no stale goods. On a load-more the
                // list is kept and haveMore stays false.
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                model.notifyData("reqInbuySolr");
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
        // Only userId is sent, so this call does not choose between following and unfollowing. The
        // reply body is ignored, and success and empty both just notify.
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

    //创建内购前获取信息(自己的)
    public void reqInbuyCreateInfo() {
        // Takes no parameters and asks for the current user's own info. It writes the same
        // createBean field as reqInbuyCreateInfoById. An empty reply keeps whatever is there,
        // which may be another user's info loaded earlier.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/getGoodsWithInbuyCreateInfo", null, InbuyCreateBean.class, new LangHttpInterface<InbuyCreateBean>() {
            @Override
            public void success(InbuyCreateBean data) {
                model.setCreateBean(data);
                model.notifyData("reqInbuyCreateInfo");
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

    //别人的内购信息
    public void reqInbuyCreateInfoById(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Here an empty reply sets the shared createBean to null and still notifies, so the
        // previous user's info is not kept.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/getGoodsWithInbuyInfoById", map, InbuyCreateBean.class, new LangHttpInterface<InbuyCreateBean>() {
            @Override
            public void success(InbuyCreateBean data) {
                model.setCreateBean(data);
                model.notifyData("reqInbuyCreateInfoById");
            }

            @Override
            public void empty() {
                model.setCreateBean(null);
                model.notifyData("reqInbuyCreateInfoById");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //发布内购，id为内购id
    public void reqPublishInbuy(String id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        // Sends the inbuy id together with the new title. An empty reply notifies without touching
        // inbuyPubResBean, so a listener may read the result of an earlier publish.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/updateGoodsWithInbuy", map, InbuyPubResBean.class, new LangHttpInterface<InbuyPubResBean>() {
            @Override
            public void success(InbuyPubResBean data) {
                model.setInbuyPubResBean(data);
                model.notifyData("reqPublishInbuy");
            }

            @Override
            public void empty() {
                model.notifyData("reqPublishInbuy");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //我的内购商品库(分页)，orderType 1升序2降序，sortType 1内购价5佣金4库存2销量
    public void reqMyInbuyGoodList(String name, String orderType, String sortType, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        if (name != null && name.length() > 0) {
            map.put("name", name);
        }
        map.put("orderType", orderType);
        map.put("sortType", sortType);
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/withinbuy/user/findPage", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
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
                model.notifyData("reqMyInbuyGoodList");
            }

            @Override
            public void empty() {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                model.notifyData("reqMyInbuyGoodList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //批量加入内购，goodsIds逗号分隔
    public void reqBatchAddInbuy(String goodsIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsIds", goodsIds);
        // goodsIds is sent as one comma-separated string and is not split here. An empty reply
        // stores null, so a listener can tell it apart from a returned message string.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/batchAddGoods", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setBatchAddResult(data);
                model.notifyData("reqBatchAddInbuy");
            }

            @Override
            public void empty() {
                model.setBatchAddResult(null);
                model.notifyData("reqBatchAddInbuy");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //内购规则
    public void reqInbuyRule() {
        // Takes no parameters. Empty, error and failure all keep the earlier rule bean and send no
        // notification, so a screen waiting on reqInbuyRule hears nothing in those cases.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/getGoodsWithInbuyRuleList", null, InbuyRuleBean.class, new LangHttpInterface<InbuyRuleBean>() {
            @Override
            public void success(InbuyRuleBean data) {
                model.setInbuyRuleBean(data);
                model.notifyData("reqInbuyRule");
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

    //内购教程链接
    public void reqInbuyHelp() {
        // The reply body is stored unchanged as the tutorial link string. As with the rules, a
        // reply without data sends no notification.
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/getCourse", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setInbuyHelpH5(data);
                model.notifyData("reqInbuyHelp");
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

    //分享信息，type 5为内购分享
    public void reqShareInfo(String id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", id);
        map.put("type", type);
        // Uses GET. The id goes out under the key dataId and type is passed through unchanged. An
        // empty reply keeps the previous share bean and sends no notification.
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean data) {
                model.setShareBean(data);
                model.notifyData("reqShareInfo");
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
