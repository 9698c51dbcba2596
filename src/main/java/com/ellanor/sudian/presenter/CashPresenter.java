/*
 * Sends the balance screens' requests and keeps their answers in a CashModel. These cover the
 * withdrawable amount, account binding (WeChat, Alipay, bank card), withdraw applications and
 * details, recharge goods, card recharge, payment checks and two paged lists. A success notifies
 * with a key after storing any data; the key matches the method name except in bindDebitCard2,
 * which uses "bindDebitCardNew". An empty answer notifies only for the bindings, the card recharge
 * and a first page; error and fail do nothing. reqCashList and reqBalanceList share pageIndex and
 * haveMore, so paging one list moves the other's page.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BankBean;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.CashBean;
import com.ellanor.sudian.model.api.CashHistoryBean;
import com.ellanor.sudian.model.api.RechargeBean;
import com.ellanor.sudian.model.go.BalanceBean;
import com.ellanor.sudian.model.go.CashResultBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.JsonParseUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the balance screens: withdraw and its accounts, the withdraw records, and recharge.
 */
public class CashPresenter extends BaseLangPresenter<CashModel> {

    /**
     * The next page to ask for, starting at 1. It goes up by one after each successful page, and
     * reqCashList and reqBalanceList both read and write it.
     */
    private int pageIndex = 1;
    /**
     * Public so the screen can read it; it is true until an answer says there is no next page. It
     * reads false while a load-more request is out, and stays false if that request ends empty,
     * with an error or with a fail.
     */
    public boolean haveMore = true;

    public CashPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public CashPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Does nothing; the model fields are set only from request answers.
     */
    @Override
    public void initModel() {
    }

    //可提现金额及绑定的提现账户
    public void getUserWithDrawableAmount() {
        // Reads the amount and accounts into the same cashBean field that getUserCashInfo fills,
        // so the last answer of either wins.
        BBCHttpUtil.postHttp(activity, "/userWithDraw/getUserWithDrawableAmount", null, CashBean.class, new LangHttpInterface<CashBean>() {
            @Override
            public void success(CashBean data) {
                model.setCashBean(data);
                model.notifyData("getUserWithDrawableAmount");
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

    //账户余额(充值页)
    public void getUserCashInfo() {
        BBCHttpUtil.postHttp(activity, "/user/detail/getUserAmountDetail", null, CashBean.class, new LangHttpInterface<CashBean>() {
            @Override
            public void success(CashBean data) {
                model.setCashBean(data);
                model.notifyData("getUserCashInfo");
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

    //申请提现，id为提现账户id
    public void withDrawByUser(String amount, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("id", id);
        // The withdraw answer is kept as cashResultBean; an empty answer neither stores nor
        // notifies.
        BBCHttpUtil.postHttp(activity, "/userWithDraw/userApplayWithDraw", map, CashResultBean.class, new LangHttpInterface<CashResultBean>() {
            @Override
            public void success(CashResultBean data) {
                model.setCashResultBean(data);
                model.notifyData("withDrawByUser");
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

    //绑定微信提现，data为微信授权信息
    public void bindWx(Map<String, String> data) {
        Map<String, Object> map = new HashMap<>();
        // With null data the request still goes out, with no parameters.
        if (data != null) {
            map.put("unionid", data.get("unionid"));
            map.put("openid", data.get("openid"));
            // The nickname is read from the authorization data's "name" key, not "nickName".
            map.put("nickName", data.get("name"));
        }
        BBCHttpUtil.postHttp(activity, "/userWithDraw/bindWeixinpayByUser", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String result) {
                model.notifyData("bindWx");
            }

            @Override
            public void empty() {
                model.notifyData("bindWx");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //绑定支付宝
    public void bindAli(String realName, String aliNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("aliNo", aliNo);
        BBCHttpUtil.postHttp(activity, "/userWithDraw/bindAlipayByUser", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("bindAli");
            }

            @Override
            public void empty() {
                // Nothing in the bind answer is used, so an empty answer counts as success too.
                model.notifyData("bindAli");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //银行卡列表
    public void getAllBanks() {
        Type type = new TypeToken<List<BankBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/userWithDraw/getAllBanks", null, type, new LangHttpInterface<List<BankBean>>() {
            @Override
            public void success(List<BankBean> data) {
                // The bank list replaces any earlier list; an empty answer keeps the old one and
                // sends no notice.
                model.setBankBeanList(data);
                model.notifyData("getAllBanks");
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

    //绑定银行卡
    public void bindDebitCard(String bankName, String bankNo, String bankId, String bankBranch, String phone) {
        // All five values are sent as given; none is checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankNo", bankNo);
        map.put("bankId", bankId);
        map.put("bankBranch", bankBranch);
        map.put("phone", phone);
        BBCHttpUtil.postHttp(activity, "/userWithDraw/bindDebitCard", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("bindDebitCard");
            }

            @Override
            public void empty() {
                model.notifyData("bindDebitCard");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //绑定银行卡(新版)，可能需要跳转网页完成验证
    public void bindDebitCard2(String userName, String bankNo, String bankId, String cardNo) {
        // The keys differ from bindDebitCard: userName instead of bankName, plus cardNo, and no
        // bankBranch or phone.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("cardNo", cardNo);
        map.put("bankNo", bankNo);
        map.put("bankId", bankId);
        BBCHttpUtil.postHttp(activity, "/userWithDraw/bindDebitCardNew", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The answer says whether a web page must finish the binding, and which.
                model.setRedirect("true".equals(JsonParseUtil.getStringValue(data, "isRedirect")));
                // url is stored even when isRedirect is not "true".
                model.setUrl(JsonParseUtil.getStringValue(data, "url"));
                model.notifyData("bindDebitCardNew");
            }

            @Override
            public void empty() {
                // Only the flag is reset; url keeps whatever the last bind answer set.
                model.setRedirect(false);
                model.notifyData("bindDebitCardNew");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //提现详情
    public void getWithdrawDetailsById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/userWithDraw/userQueryWithDrawDetail", map, CashHistoryBean.class, new LangHttpInterface<CashHistoryBean>() {
            @Override
            public void success(CashHistoryBean data) {
                // Details go into cashHistoryBean, a single-item field separate from the paged
                // list.
                model.setCashHistoryBean(data);
                model.notifyData("getWithdrawDetailsById");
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

    //提现记录(分页)
    public void reqCashList(boolean isLoadMore) {
        // A fresh load restarts at page 1. Example: a load (page 1, hasNextPage true) leaves
        // pageIndex 2; a load more then sends page 2 and, on success, appends and sets pageIndex
        // 3.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            // Reads false while the request is out; the success path sets the real value.
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<CashHistoryBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/userWithDraw/userQueryAllWitDraw", map, type, new LangHttpInterface<BasePage<CashHistoryBean>>() {
            @Override
            public void success(BasePage<CashHistoryBean> data) {
                // The list is created on first use, so clear and addAll below never see null.
                if (model.getCashHistoryBeanList() == null) {
                    model.setCashHistoryBeanList(new ArrayList<CashHistoryBean>());
                }
                // pageIndex still holds the page just asked for, since it goes up only after this
                // check.
                if (pageIndex == 1) {
                    model.getCashHistoryBeanList().clear();
                }
                // A page with a null list appends nothing but still advances pageIndex.
                if (data.getList() != null) {
                    model.getCashHistoryBeanList().addAll(data.getList());
                }
                // Taken from the answer's hasNextPage, so the last page sets it false.
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqCashList");
            }

            @Override
            public void empty() {
                // An empty later page changes nothing and sends no notice; an empty first page
                // clears the list and notifies.
                if (pageIndex == 1) {
                    if (model.getCashHistoryBeanList() == null) {
                        model.setCashHistoryBeanList(new ArrayList<CashHistoryBean>());
                    }
                    model.getCashHistoryBeanList().clear();
                    model.notifyData("reqCashList");
                }
            }

            // On error or fail pageIndex is unchanged, so the next call asks for the same page
            // again, and haveMore stays as it was set before the request.
            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //充值商品列表
    public void getOnlineChargeGoodsList() {
        BBCHttpUtil.postHttp(activity, "/user/cash/getOnlineChargeGoodsList", null, RechargeBean.class, new LangHttpInterface<RechargeBean>() {
            @Override
            public void success(RechargeBean data) {
                model.setRecharge(data);
                model.notifyData("getOnlineChargeGoodsList");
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

    //充值卡示意图及说明
    public void reqRechargeCardImg() {
        BBCHttpUtil.postHttp(activity, "/user/cash/getRechargeCardImg", null, RechargeBean.class, new LangHttpInterface<RechargeBean>() {
            @Override
            public void success(RechargeBean data) {
                // Stores into the same recharge field as getOnlineChargeGoodsList, so each
                // replaces the other's data.
                model.setRecharge(data);
                model.notifyData("reqRechargeCardImg");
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

    //生成充值订单并获取支付详情，返回的JSON含tradeNo和payDetail
    public void createChargeOrderAndGetPayDetail(String skuId, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("payType", payType);
        BBCHttpUtil.postHttp(activity, "/user/cash/createChargeOrderAndGetPayDetail", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Keeps the answer as raw text, unparsed.
                model.setPayResult(data);
                model.notifyData("createChargeOrderAndGetPayDetail");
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

    //充值卡充值
    public void reqUseRechargeCard(String cardNo, String cardPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("cardPwd", cardPwd);
        // Goes through postDesHttp instead of postHttp, and passes "reqUseRechargeCard" as an
        // extra argument, unlike the other requests here.
        BBCHttpUtil.postDesHttp(activity, "/user/cash/useRechargeCard", map, String.class, "reqUseRechargeCard", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setRechargeSuccessStr(data);
                model.notifyData("reqUseRechargeCard");
            }

            @Override
            public void empty() {
                // An empty answer still counts as a recharge success, with a fixed success text in
                // place of the server's.
                model.setRechargeSuccessStr("充值成功");
                model.notifyData("reqUseRechargeCard");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //查询支付结果
    public void payTradeQuery(int payWay, String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        map.put("payWay", payWay);
        BBCHttpUtil.postHttp(activity, "/payment/tradeOrderQuery", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Stores the raw answer text; an empty answer neither stores nor notifies.
                model.setPayResultStr(data);
                model.notifyData("payTradeQuery");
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

    //余额明细(type 0)或佣金流水(type 1)(分页)
    public void reqBalanceList(int listType, boolean isLoadMore) {
        // Resets and pages the same way as reqCashList, on the same pageIndex and haveMore.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        // listType 1 asks for the earnings list and any other value for the bill list; both parse
        // as BasePage<BalanceBean>.
        String url = listType == 1 ? "/user/detail/getUserEaringPreListV201909" : "/user/bill/findByPage";
        Type type = new TypeToken<BasePage<BalanceBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, url, map, type, new LangHttpInterface<BasePage<BalanceBean>>() {
            @Override
            public void success(BasePage<BalanceBean> data) {
                if (model.getCashInfoBeanList() == null) {
                    model.setCashInfoBeanList(new ArrayList<BalanceBean>());
                }
                if (pageIndex == 1) {
                    model.getCashInfoBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getCashInfoBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqBalanceList");
            }

            @Override
            public void empty() {
                if (pageIndex == 1) {
                    // Unlike reqCashList, an empty first page puts a new empty list in place of
                    // the old one rather than clearing it, so code that kept the old list object
                    // still sees its rows.
                    model.setCashInfoBeanList(new ArrayList<BalanceBean>());
                    model.notifyData("reqBalanceList");
                }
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
