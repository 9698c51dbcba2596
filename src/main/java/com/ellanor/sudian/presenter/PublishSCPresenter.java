/*
 * Presenter for a screen that publishes and browses material, comments and products, with each
 * public request method building a parameter map and sending it through BBCHttpUtil to one backend
 * path. On success the parsed result is stored in the shared PublishSCModel, and notifyData is
 * called with a key string naming the request, so the view can tell which result has arrived.
 * Three paged loaders (reqCommentList, reqShopGoodCommont, reqGoodCommont) share the pageIndex and
 * haveMore fields, so interleaving them would mix their page numbers. Uploaded image URLs build up
 * in the model's image list until clearUpImgList is called, and getImgUrl joins them. Many empty,
 * error and fail callbacks are left empty, so those outcomes send the view no notification.
 */
package com.ellanor.sudian.presenter;

import android.util.Log;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.BitmapUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.StorageUtils;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OssTokenBean;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.ShortVideo;
import com.ellanor.sudian.model.api.ShortVideoComment;
import com.ellanor.sudian.model.api.ShortVideoProgress;
import com.ellanor.sudian.model.api.TimeDuration;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.model.local.PublishSCModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no data of its own apart from the paging cursor; every result is written into the
 * inherited model, and views learn of it only through notifyData keys.
 */
public class PublishSCPresenter extends BaseLangPresenter<PublishSCModel> {
    /**
     * Next page number to request, starting at 1. A fresh load resets it to 1 and each successful
     * page response increments it, for whichever of the three paged loaders ran last.
     */
    private int pageIndex = 1;
    /**
     * Read by callers to decide whether another page exists. It is set true on a fresh load, false
     * while a follow-up page is in flight, and then taken from the server's hasNextPage on
     * success.
     */
    public boolean haveMore = true;

    public PublishSCPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> clz) {
        super(activity, clz);
    }

    /**
     * Sends a GET to /core/getParCode with the given type code and stores the returned
     * CardTypeBean list in the model.
     */
    public void reqParCode(int typeCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", typeCode);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
        // response parses into CardTypeBean objects rather than untyped maps.
        Type type = new TypeToken<List<CardTypeBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/core/getParCode", map, type, new LangHttpInterface<List<CardTypeBean>>() {
            @Override
            public void success(List<CardTypeBean> o) {
                model.setCardTypeBeanList(o);
                model.notifyData("reqParCode");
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

    /**
     * Sends a POST with targetId set to uid and replaces the model's ShaiDan list with the result.
     * The paged goods-comment loaders below fill that same list.
     */
    public void reqFindUserComment(long uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", uid);
        Type type = new TypeToken<List<ShaiDan>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/comment/findUserComment", map, type, new LangHttpInterface<List<ShaiDan>>() {
            @Override
            public void success(List<ShaiDan> o) {
                model.setShaiDanList(o);
                model.notifyData("reqFindUserComment");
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

    /**
     * Sends a POST with no parameters and stores the TimeDuration the server returns.
     */
    public void reqUploadVideoTime() {
        BBCHttpUtil.postHttp(activity, "/core/material/getMaterialAddPageInfo", null, TimeDuration.class, new LangHttpInterface<TimeDuration>() {
            @Override
            public void success(TimeDuration o) {
                model.setTimeDuration(o);
                model.notifyData("reqUploadVideoTime");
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

    /**
     * Stores its result through the same setTimeDuration as reqUploadVideoTime, so whichever
     * answer arrives last wins. The notify key is the only way to tell which request filled it.
     */
    public void reqAddGoodsTips() {
        BBCHttpUtil.postHttp(activity, "/core/material/getMaterialAddGoodsTips", null, TimeDuration.class, new LangHttpInterface<TimeDuration>() {
            @Override
            public void success(TimeDuration o) {
                model.setTimeDuration(o);
                model.notifyData("reqAddGoodsTips");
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

    /**
     * Fetches one video's details. The type argument picks the notify key: 1 gives
     * "reqNextShortVideo", -1 gives "reqPreShortVideo", and any other value gives "reqShortVideo".
     * The getHttp flag is true only when type is 0.
     */
    public void reqShortVideo(String materialDetailId, int type, String watchUserId, boolean isCheck) {
        Map<String, Object> map = new HashMap<>();
        map.put("materialId", materialDetailId);
        map.put("watchUserId", watchUserId);
        // ifPrev is sent as 0 only when isCheck is true; otherwise the key is left out of the
        // request entirely.
        if (isCheck) {
            map.put("ifPrev", 0);
        }
        BBCHttpUtil.getHttp(activity, "/core/material/queryVideoDetail", type == 0, map, ShortVideo.class, new LangHttpInterface<ShortVideo>() {
            @Override
            public void success(ShortVideo o) {
                model.setShortVideo(o);
                LogUtil.i("lhp", o.toString());
                if (type == 1) {
                    model.notifyData("reqNextShortVideo");
                } else if (type == -1) {
                    model.notifyData("reqPreShortVideo");
                } else {
                    model.notifyData("reqShortVideo");
                }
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


    /**
     * Uploads one file, and each successful upload appends its URL to the model's image list. The
     * list therefore follows the order in which uploads complete, not the order in which they were
     * started.
     */
    public void uploadImage(final BaseLangActivity context, File files, String actionUrl, boolean isCompression, final String type) {
        BBCHttpUtil.upImage(context, files, actionUrl, isCompression, type, false, new LangImageUpInterface() {

            @Override
            public void success(String url) {
                model.getImgUrlList().add(url);
                model.notifyData("uploadImage");
            }
        });
    }


    /**
     * Does the compression on a pooled worker thread, then uploads the compressed copy.
     * uploadImage is passed isCompression false because the image was already compressed here.
     */
    public void executeUploadImage(File files, String type) {
        ExecutorServiceUtil.getInstence().execute(new Runnable() {
            @Override
            public void run() {
                // The compressed copy is written at quality 100 into the app cache directory under
                // Constants.imageDir, keeping the source file name. Two sources with the same name
                // therefore share one destination path.
                String s = BitmapUtil.compressImage(files.getAbsolutePath(), new File(StorageUtils.getOwnCacheDirectory(activity, Constants.imageDir),
                        files.getName()).getAbsolutePath(), 100);
                File file = new File(s);
                uploadImage(activity, file, Constants.HOST + "/upload/uploadFile", false, type);
            }
        });
    }


    /**
     * Must run before a new set of uploads. Otherwise getImgUrl also returns URLs left over from
     * earlier uploads.
     */
    public void clearUpImgList() {
        model.getImgUrlList().clear();
    }


    /**
     * Joins the uploaded URLs with commas, or returns only the first when isCover is true. For
     * example, ["a","b"] gives "a,b", or "a" with isCover. A null or empty list gives "".
     */
    public String getImgUrl(boolean isCover) {
        String imgUrl = "";
        if (model.getImgUrlList() != null) {
            for (String url : model.getImgUrlList()) {
                imgUrl += url + ",";
                if (isCover) {
                    break;
                }
            }
        }
        // Drops the trailing comma left by the loop. The emptiness check keeps an empty string
        // from reaching substring with a negative end.
        if (!BBCUtil.isEmpty(imgUrl)) {
            imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
        }
        return imgUrl;
    }

    /**
     * Collects the goods ids in list order; a null list yields an empty list rather than null.
     */
    public ArrayList<String> getGoodBeanIdList(List<GoodBean> list) {
        ArrayList<String> goodsIdList = new ArrayList<>();
        if (list != null) {
            for (GoodBean bean : list) {
                goodsIdList.add(bean.getGoodsId());
            }
        }
        return goodsIdList;
    }

    /**
     * Comma-joins goods ids the same way as getImgUrl, so [g1, g2] becomes "g1,g2" and a null or
     * empty list becomes "".
     */
    public String getGoodBeanIds(List<GoodBean> list) {
        String goodsIds = "";
        if (list != null) {
            for (GoodBean bean : list) {
                goodsIds += bean.getGoodsId() + ",";
            }
        }
        if (!BBCUtil.isEmpty(goodsIds)) {
            goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
        }
        return goodsIds;
    }

    /**
     * Posts the caller's map unchanged and stores nothing; success only sends the
     * "reqInsertMaterial" key.
     */
    public void reqInsertMaterial(Map<String, Object> map) {
        BBCHttpUtil.postHttp(activity, "/user/comment/saveForTradeNm", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("reqInsertMaterial");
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

    /**
     * Loads one page of comments for a material. When isFresh is false it restarts at page 1; when
     * true it asks for the current pageIndex. Example: a first call sends page 1, clears the list
     * and leaves pageIndex at 2. A following call with isFresh true sends page 2, appends to the
     * list and leaves pageIndex at 3.
     */
    public void reqCommentList(String materialId, boolean isFresh) {
        if (!isFresh) {
            pageIndex = 1;
            haveMore = true;
        } else {
            // Only a successful response or a later restart sets haveMore back. If this request
            // ends in empty, error or fail, haveMore stays false.
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("moduleId", materialId);
        // The comment category is fixed at "3" for this list.
        map.put("type", "3");
        // The requested page is captured in a local variable so the callback sees the page that
        // was actually sent, even if pageIndex changes before the response arrives.
        int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<ShortVideoComment>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/comment/findPagerByModuleId", map, type, new LangHttpInterface<BasePage<ShortVideoComment>>() {
            @Override
            public void success(BasePage<ShortVideoComment> o) {
                if (model.getMessageList() == null) {
                    model.setMessageList(new ArrayList<>());
                }
                // The requested page is checked here, not the live pageIndex, so page 1 results
                // replace the list and later pages are appended.
                if (thePageIndex == 1) {
                    model.getMessageList().clear();
                    // Forced to 1 so that the increment below leaves it at 2 after a first-page
                    // response.
                    pageIndex = 1;
                }
                if (o.getList() != null) {
                    model.getMessageList().addAll(o.getList());
                }
                // The total comes from the server's page header, not from the size of the local
                // list.
                model.setTotalComment(o.getTotal());
                haveMore = o.isHasNextPage();
                // Incremented on every success, even when the page carried no items.
                pageIndex++;
                model.notifyData("reqCommentList");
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

    /**
     * Records a share by sending type "2" with ifCancel 0.
     */
    public void reqAddShareInfo(String materialId) {
        reqAddInfo(materialId, 0, "2");
    }

    /**
     * Sends type "3" with ifCancel 0; reqCancelDianzanInfo sends the same type with ifCancel 1.
     */
    public void reqAddDianzanInfo(String materialId) {
        reqAddInfo(materialId, 0, "3");
    }

    public void reqCancelDianzanInfo(String materialId) {
        reqAddInfo(materialId, 1, "3");
    }

    /**
     * Sends type "4" with ifCancel 0.
     */
    public void reqAddGuanzhuInfo(String materialId) {
        reqAddInfo(materialId, 0, "4");
    }

    /**
     * Shared sender for the wrappers above. On success the notify key is chosen from the type, and
     * for type "3" also from ifCancel. A type other than "2", "3" or "4" produces no notification.
     */
    private void reqAddInfo(String dataId, final int ifCancel, final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", dataId);
        map.put("type", type);
        // 0新增，1是删除
        map.put("ifCancel", ifCancel);
        BBCHttpUtil.postHttp(activity, "/core/function/add", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                if ("2".equals(type)) {
                    model.notifyData("reqAddShareInfo");
                } else if ("4".equals(type)) {
                    model.notifyData("reqAddGuanzhuInfo");
                } else if ("3".equals(type)) {
                    if (ifCancel == 0) {
                        model.notifyData("reqAddDianzanInfo");
                    } else {
                        model.notifyData("reqCancelDianzanInfo");
                    }
                }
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

    /**
     * Posts a comment with type "3" against the given material and stores nothing; the view only
     * receives the "submitComment" key.
     */
    public void submitComment(String materialId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", materialId);
        map.put("content", content);
        map.put("type", "3");
        BBCHttpUtil.postHttp(activity, "/user/comment/saveComment", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("submitComment");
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

    /**
     * Sends a GET with no parameters and stores the returned ShortVideoProgress in the model.
     */
    public void reqShortVideoLookProgress() {
        BBCHttpUtil.getHttp(this.activity, "/core/material/getUserCurrentDayReadTime", null, ShortVideoProgress.class, new LangHttpInterface<ShortVideoProgress>() {
            @Override
            public void success(ShortVideoProgress o) {
                model.setVideoProgress(o);
                model.notifyData("reqShortVideoLookProgress");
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

    /**
     * Reports how long a video was watched. Unlike the other requests it goes through postDesHttp,
     * which also takes the request name as a string argument.
     */
    public void addVideoLookProgress(String materialId, int time) {
        Map<String, Object> map = new HashMap<>();
        map.put("materialDetailId", materialId);
        map.put("watchTime", time);
        BBCHttpUtil.postDesHttp(this.activity, "/core/material/addShortVideoReadLog", map, String.class, "addVideoLookProgress", new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("addVideoLookProgress");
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

    /**
     * Pages through a supplier's goods comments using the same restart and continue rules as
     * reqCommentList, but fills the model's ShaiDan list. That list is shared with
     * reqFindUserComment and reqGoodCommont, so each of them replaces the others' contents.
     */
    public void reqShopGoodCommont(String userId, boolean isFresh) {
        if (!isFresh) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("supplierUserId", userId);
        map.put("page", pageIndex);
        int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<ShaiDan>>() {
        }.getType();
        BBCHttpUtil.getHttp(this.activity, "/user/comment/findSupplierGoodsCommentPager", map, type, new LangHttpInterface<BasePage<ShaiDan>>() {
            @Override
            public void success(BasePage<ShaiDan> o) {
                if (model.getShaiDanList() == null) {
                    model.setShaiDanList(new ArrayList<ShaiDan>());
                }
                // As in reqCommentList, the captured page number decides whether the list is
                // replaced or appended to.
                if (thePageIndex == 1) {
                    model.getShaiDanList().clear();
                    pageIndex = 1;
                }
                if (o.getList() != null) {
                    model.getShaiDanList().addAll(o.getList());
                }
                // The total goes into the shop comment count, not the material comment count used
                // by reqCommentList.
                model.setShopTotalComment(o.getTotal());
                haveMore = o.isHasNextPage();
                pageIndex++;
                model.notifyData("reqShopGoodCommont");
            }

            @Override
            public void empty() {

            }

            // On error the view gets the same key as on success, while the list, pageIndex and the
            // in-flight haveMore value are left unchanged.
            @Override
            public void error() {
                model.notifyData("reqShopGoodCommont");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Fetches product details. Latitude and longitude from MMKV storage are sent only when both
     * are non-empty, so one stored coordinate on its own is never sent.
     */
    public void getProductInfo(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude")) && !BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))) {
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        }
        Type type = new TypeToken<Product>() {
        }.getType();
        BBCHttpUtil.getHttp(this.activity, "/goods/queryDetail", map, type, new LangHttpInterface<Product>() {
            @Override
            public void success(Product o) {
                model.setProduct(o);
                model.notifyData("getProductInfo");
            }

            // The empty, error and fail outcomes only write a log line; the model is not touched
            // and the view is not notified.
            @Override
            public void empty() {
                Log.i("sudian", "");
            }

            @Override
            public void error() {
                Log.i("sudian", "");
            }

            @Override
            public void fail() {
                Log.i("sudian", "");
            }
        });
    }

    /**
     * Pages through one product's trade comments using the same cursor rules as the other two
     * loaders. It writes the ShaiDan list and the shop comment total, so its results overwrite
     * those of reqShopGoodCommont.
     */
    public void reqGoodCommont(String goodsId, boolean isFresh) {
        if (!isFresh) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", pageIndex);
        int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<ShaiDan>>() {
        }.getType();
        BBCHttpUtil.getHttp(this.activity, "/user/comment/getGoodsTradeComment", map, type, new LangHttpInterface<BasePage<ShaiDan>>() {
            @Override
            public void success(BasePage<ShaiDan> o) {
                if (model.getShaiDanList() == null) {
                    model.setShaiDanList(new ArrayList<ShaiDan>());
                }
                if (thePageIndex == 1) {
                    model.getShaiDanList().clear();
                    pageIndex = 1;
                }
                if (o.getList() != null) {
                    model.getShaiDanList().addAll(o.getList());
                }
                model.setShopTotalComment(o.getTotal());
                haveMore = o.isHasNextPage();
                pageIndex++;
                model.notifyData("reqGoodCommont");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                model.notifyData("reqShopGoodCommont");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Sends an add or cancel action of the given type for one material item. On success, ifCancel,
     * type and position are stored in the model before notifying, so the single "addCountSucai"
     * key can be matched to the item and action it refers to.
     */
    public void addCountSucai(String materialDetailId, final int ifCancel, final int type, String userId, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", materialDetailId);
        map.put("ifCancel", ifCancel);
        map.put("type", type);
        map.put("userId", userId);
        BBCHttpUtil.getHttp(activity, "/core/function/addNew", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.setIfCancel(ifCancel);
                model.setType(type);
                model.setPosition(position);
                model.notifyData("addCountSucai");
            }

            @Override
            public void empty() {

            }

            // Error sends the generic "error" key, which is shared by deleteSucai, closeGuide and
            // both reqShareInfo overloads.
            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Deletes one material detail by id and stores nothing; only the success key or the generic
     * "error" key is sent.
     */
    public void deleteSucai(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.getHttp(activity, "/core/material/deleteMaterialDetail", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("deleteSucai");
            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Sends a GET with no parameters; the view receives "closeGuide" or the generic "error" key.
     */
    public void closeGuide() {
        BBCHttpUtil.getHttp(activity, "/core/material/closeMaterialCourse", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("closeGuide");
            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Behaves the same as reqShareInfo(shareUrl, "26").
     */
    public void reqShareInfo(String shareUrl) {
        // The share parameters are set before the request is sent, so they stay set even if the
        // detail request fails.
        UMShareUtil.setShareParams(shareUrl, "26");
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", shareUrl);
        map.put("type", "26");
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean o) {
                model.setShareBean(o);
                model.notifyData("reqShareInfo");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Sends the URL as dataId along with the given type, and stores the returned ShareBean for the
     * view to read after the "reqShareInfo" key.
     */
    public void reqShareInfo(String shareUrl, String type) {
        UMShareUtil.setShareParams(shareUrl, type);
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", shareUrl);
        map.put("type", type);
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean o) {
                model.setShareBean(o);
                model.notifyData("reqShareInfo");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Posts an empty map and stores the response body as a raw string, without parsing it.
     */
    public void reqMaterialContent() {
        HashMap<String, Object> map = new HashMap<>();
        BBCHttpUtil.postHttp(this.activity, "/core/materialContent", map, String.class, new LangHttpInterface<String>() {

            @Override
            public void success(String o) {
                model.setMaterialContent(o);
                model.notifyData("reqMaterialContent");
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

    /**
     * Requests a storage token with type 0 and keeps the returned OssTokenBean in the model for a
     * later upload step to read.
     */
    public void reqOssToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        BBCHttpUtil.postHttp(activity, "/upload/getOssStsToken", map, OssTokenBean.class, new LangHttpInterface<OssTokenBean>() {
            @Override
            public void success(OssTokenBean o) {
                model.setOssTokenBean(o);
                model.notifyData("reqOssToken");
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

    /**
     * Fetches an order by tradeId and tradeType and stores the parsed OrderBean in the model.
     */
    public void reqOrderDetial(long tradeId, int tradeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("type", tradeType);
        Type type = new TypeToken<OrderBean>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/queryTradeDetailByTradeId", map, type, new LangHttpInterface<OrderBean>() {
            @Override
            public void success(OrderBean o) {
                model.setOrderBean(o);
                model.notifyData("reqOrderDetial");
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

    /**
     * Serializes the whole list to one JSON string with gson3 and sends it as the single
     * userComments field. A null list sends an empty string instead of a JSON array.
     */
    public void reqSaveBatchForTrade(List<OrderShareBean> list) {
        String journalNmSegs = "";
        if (list != null) {
            journalNmSegs = JsonParseUtil.gson3.toJson(list);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userComments", journalNmSegs);
        BBCHttpUtil.postHttp(activity, "/user/comment/saveBatchForTrade", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String o) {
                model.notifyData("reqSaveBatchForTrade");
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

    /**
     * Does nothing here; every model value is filled in by the request callbacks above.
     */
    @Override
    public void initModel() {

    }
}
