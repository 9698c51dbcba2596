/*
 * Binds each order-share entry to a row where the user rates a product, writes a review and
 * attaches photos or a video, and writes every edit straight back into that row's OrderShareBean,
 * so the list data itself holds the form state. convert first fills the views from the bean, then
 * attaches fresh text watchers and rating listeners. Each listener is stored in its view's tag, so
 * when a recycled row is bound again the previous row's listener can be detached before setText or
 * setRating runs. The attachment strip gets a horizontal SCImgAdapter built from
 * getScImageBeanList, which rebuilds the bean's image list from its selected media. The logistics
 * and service ratings are shown only when tradeProperty is 1, and their comment hint stays red
 * unless both ratings are above 3.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.valdezo.niceratingbar.OnRatingChangedListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.sucai.SCImgAdapter;
import com.ellanor.sudian.model.api.ScImageBean;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.ArrayList;
import java.util.List;

//晒单列表
public class OrderShareAdapter extends BaseLangAdapter<OrderShareBean> {

    /**
     * Passed unchanged to every row's SCImgAdapter; this adapter never posts to it itself.
     */
    private Handler handler;

    public OrderShareAdapter(Activity context, List<OrderShareBean> data,Handler handler) {
        super(context, R.layout.listview_ordershare_item, data);
        this.handler=handler;
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int pos, final OrderShareBean bean) {

        final TextView tvUnit = helper.getView(R.id.tv_unit_item);

        RecyclerView rv_sc_list=helper.getView(R.id.rv_sc_list);

        final EditText et_sccontent =helper.getView(R.id.et_sccontent);


        ImageView iv_cover_image =helper.getView(R.id.iv_goods_image);

        TextView tv_name =helper.getView(R.id.tv_orderitemitem_name);
        TextView tv_sale_price =helper.getView(R.id.tv_sale_price);

        final NiceRatingBar ratingbar_good =helper.getView(R.id.ratingbar_good);
        final TextView tv_ratingbar_good =helper.getView(R.id.tv_ratingbar_good);

        LinearLayout ll_post_rating =helper.getView(R.id.ll_post_rating);

//服务
        final NiceRatingBar ratingbar_service =helper.getView(R.id.ratingbar_service);
        final TextView tv_ratingbar_service =helper.getView(R.id.tv_ratingbar_service);

    //物流
        final NiceRatingBar ratingbar_post =helper.getView(R.id.ratingbar_post);
        final TextView tv_ratingbar_post =helper.getView(R.id.tv_ratingbar_post);

        //物流和服务评价内容
        final EditText et_pscontent =helper.getView(R.id.et_pscontent);

        //1、图片
        ImageLoadUtils.doLoadImageUrl(iv_cover_image,bean.getGoodsImgUrl());

        tv_name.setText(bean.getGoodName());
        tv_sale_price.setText(BBCUtil.getDoubleFormat(bean.getSellPrice()));

        tvUnit.setText(bean.getUnit());

        LinearLayoutManager  manager = new LinearLayoutManager(context);
        //水平放置RecyclerView
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_sc_list.setLayoutManager(manager);
        // A new SCImgAdapter is built on every bind and given the row position, so the strip
        // always reflects this bean's current media. getScImageBeanList also rewrites the bean's
        // userCommentImgs as a side effect.
        SCImgAdapter scAdapter=new SCImgAdapter(context,getScImageBeanList(bean),handler);
        scAdapter.setGoodPostion(pos);
        rv_sc_list.setAdapter(scAdapter);



        // The watcher left by the previous bind of this recycled view must be removed before
        // setText. Otherwise, filling in this bean's content would fire the old watcher and
        // overwrite the content of the bean that was bound before.
        if (et_sccontent.getTag()!=null && et_sccontent.getTag() instanceof TextWatcher) {
            et_sccontent.removeTextChangedListener((TextWatcher) et_sccontent.getTag());
        }
        // Missing or empty content clears the field, so a recycled view never shows the previous
        // row's review.
        if (!BBCUtil.isEmpty(bean.getContent())) {
            et_sccontent.setText(bean.getContent());
        }else{
            et_sccontent.setText("");
        }

        // While the field has text, every touch event, including ACTION_DOWN, asks the parent not
        // to intercept, so the text can scroll inside the field. Returning false leaves focus,
        // cursor placement and typing to the EditText's own handling.
        et_sccontent.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v,MotionEvent event)
            {
                if ((v.getId()==R.id.et_sccontent))
                {//触摸的是EditText且有内容时，将事件交给EditText处理；否则将事件交由其父类处理
                        if (!BBCUtil.isEmpty(et_sccontent.getText().toString())) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                    if (event.getAction()==MotionEvent.ACTION_UP)
                    {//解除事件拦截
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

            TextWatcher sccontentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit copies the whole field into the bean, so the bean always holds the
                    // latest text with no separate save step.
                    String price = et_sccontent.getText().toString();
                    bean.setContent(price);
                }
            };
            et_sccontent.addTextChangedListener(sccontentWatcher);
             // The tag keeps this watcher reachable, so the next bind of this view can find it and
             // remove it.
             et_sccontent.setTag(sccontentWatcher);


        OnRatingChangedListener goodRatingListener= new OnRatingChangedListener() {
            @Override
            public void onRatingChanged(final float rating) {

                // The float rating is truncated to an int, so a value such as 3.5 is stored as 3.
                bean.setCommentLevel((int)rating);

                // The label is updated through the view's message queue, so it changes after the
                // rating callback has returned.
                tv_ratingbar_good.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_ratingbar_good.setText(getRatingStr(bean.getCommentLevel()));
                    }
                });
            }
        };
        // The old listener, recognised by the tag, is cleared first. Otherwise it would still
        // belong to the previously bound bean when setRating runs below.
        if(ratingbar_good.getTag() instanceof OnRatingChangedListener){
            ratingbar_good.setOnRatingChangedListener(null);
        }
        // The saved level is restored while no listener is attached, so restoring it does not
        // trigger a write-back into the bean.
        ratingbar_good.setRating( bean.getCommentLevel());
        tv_ratingbar_good.setText(getRatingStr(bean.getCommentLevel()));
        ratingbar_good.setOnRatingChangedListener(goodRatingListener);
        ratingbar_good.setTag(goodRatingListener);

        // Any value other than 1 hides the logistics and service block and leaves postTimelyLevel,
        // serviceAttrLevel and serviceComment unchanged.
        if (bean.getTradeProperty() == 1) {//实物显示物流和服务显示
            ll_post_rating.setVisibility(View.VISIBLE);

            OnRatingChangedListener postRatingListener=new OnRatingChangedListener()
            {
                @Override
                public void onRatingChanged(final float rating) {
                    // Truncated the same way as the product rating.
                    bean.setPostTimelyLevel((int)rating);

                    tv_ratingbar_post.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_ratingbar_post.setText(getRatingStr(bean.getPostTimelyLevel()));

                            // The hint is dark only when both levels exceed 3. For example,
                            // logistics 5 with service 3 gives red, while 4 and 4 gives the dark
                            // text colour. Both listeners repeat this check because either rating
                            // can change on its own.
                            if (bean.getServiceAttrLevel()>3&&bean.getPostTimelyLevel()>3) {
                                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorBlackText2));
                            }else{
                                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorRedMain));
                            }

                        }
                    });
                }
            };
            // The same detach-then-restore order as the product rating, here applied to the
            // logistics bar.
            if(ratingbar_post.getTag() instanceof OnRatingChangedListener){
                ratingbar_post.setOnRatingChangedListener(null);
            }
            ratingbar_post.setRating(bean.getPostTimelyLevel());
            tv_ratingbar_post.setText(getRatingStr(bean.getPostTimelyLevel()));
            ratingbar_post.setOnRatingChangedListener(postRatingListener);
            ratingbar_post.setTag(postRatingListener);


            // This mirrors the logistics listener but writes serviceAttrLevel.
            OnRatingChangedListener serviceRatingListener=new OnRatingChangedListener()
            {
                @Override
                public void onRatingChanged(final float rating) {
                    bean.setServiceAttrLevel((int)rating);

                    tv_ratingbar_service.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_ratingbar_service.setText(getRatingStr(bean.getServiceAttrLevel()));

                            if (bean.getServiceAttrLevel()>3&&bean.getPostTimelyLevel()>3) {
                                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorBlackText2));
                            }else{
                                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorRedMain));
                            }
                        }
                    });

                }
            };
            // The same detach-then-restore order, here applied to the service bar.
            if(ratingbar_service.getTag() instanceof OnRatingChangedListener){
                ratingbar_service.setOnRatingChangedListener(null);
            }
            ratingbar_service.setRating(bean.getServiceAttrLevel());
            tv_ratingbar_service.setText(getRatingStr(bean.getServiceAttrLevel()));
            ratingbar_service.setOnRatingChangedListener(serviceRatingListener);
            ratingbar_service.setTag(serviceRatingListener);
            // The initial hint colour is computed from the saved levels, because the listeners
            // only fire on later changes.
            if (bean.getServiceAttrLevel()>3&&bean.getPostTimelyLevel()>3) {
                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorBlackText2));
            }else{
                et_pscontent.setHintTextColor( context.getResources().getColor(R.color.colorRedMain));
            }


            // The previous bind's watcher is removed before setText, for the same reason as with
            // the review field above.
            if (et_pscontent.getTag()!=null && et_pscontent.getTag() instanceof TextWatcher) {
                et_pscontent.removeTextChangedListener((TextWatcher) et_pscontent.getTag());
            }
            // Missing or empty serviceComment clears the field, so a recycled view does not keep
            // the previous row's text.
            if (!BBCUtil.isEmpty(bean.getServiceComment())) {
                et_pscontent.setText(bean.getServiceComment());
            }else{
                et_pscontent.setText("");
            }

                TextWatcher pscontentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The whole field is copied into serviceComment on every edit, so the bean
                        // always holds the latest text.
                        String price = et_pscontent.getText().toString();
                        bean.setServiceComment(price);
                    }
                };
                et_pscontent.addTextChangedListener(pscontentWatcher);
                // Stored in the tag so the next bind of this view can detach it.
                et_pscontent.setTag(pscontentWatcher);

        } else {
            // Hidden views keep their last content; nothing in the bean is reset here.
            ll_post_rating.setVisibility(View.GONE);

        }




    }


    /**
     * 封装图片item，必要时在末尾加一个空的添加项
     */
    private List<ScImageBean> getScImageBeanList(OrderShareBean proBean) {

        // The bean's own list object is reused, created if absent, and then cleared. Each call
        // therefore rebuilds userCommentImgs from selectionMedia, and the returned list is the
        // same object stored on the bean.
        if(proBean.getUserCommentImgs()==null){
            proBean.setUserCommentImgs(new ArrayList<ScImageBean>());
        }
        List<ScImageBean> imgList = proBean.getUserCommentImgs();

        boolean isVideo = false;
        imgList.clear();

        if (proBean.getSelectionMedia() != null) {   //已选择的图片或视频
            for (LocalMedia media : proBean.getSelectionMedia()) {
                LogUtil.d("0.0", media.getPath());
                String path = "";
                // A media item that was cropped but not compressed uses the cut path. Any
                // compressed media uses the compress path, whether or not it was cropped.
                // Everything else uses the original path.
                if (media.isCut() && !media.isCompressed()) {
                    //裁剪后的
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    //压缩 、裁剪后的
                    path = media.getCompressPath();
                } else {
                    //原图
                    path = media.getPath();

                }
                int mimeType = media.getPictureType();
                // The picture type is reduced to an image or video category. Type 1 carries imgUrl
                // and type 2 carries videoUrl. Media matching neither category are still added,
                // with no type or URL set.
                int toMimeType = PictureMimeType.pictureToVideo(mimeType);
                ScImageBean picBean = new ScImageBean();
                if (toMimeType == PictureMimeType.ofImage()) {
                    picBean.setType(1);
                    picBean.setImgUrl(path);
                } else if (toMimeType == PictureMimeType.ofVideo()) {
                    picBean.setType(2);
                    // A single video anywhere in the selection is enough to suppress the add item
                    // below.
                    isVideo = true;
                    picBean.setVideoUrl(path);
                }

                imgList.add(picBean);
            }

        }
        // 9张以内且无视频时，最后加一个加号图
        if (!isVideo && imgList.size() < 9) {
            // For example, 3 selected images give 4 entries with the type-0 add item last. 9
            // images give no add item, and neither does any selection containing a video.
            ScImageBean addPicBean = new ScImageBean();
            addPicBean.setType(0);
            imgList.add(addPicBean);
        }
        return imgList;
    }

    /**
     * Maps scores 1 to 5 to labels ranging from very poor to very good. A score of 0, or any value
     * outside 1 to 5, gives an empty label, so an unrated bar shows no text.
     */
    private String  getRatingStr(int score) {
        if (score==0) {
            return  "";
        }else  if (score==1) {
            return  "非常差";
        }else  if (score==2) {
            return  "差";
        }else  if (score==3) {
            return  "一般";
        }else  if (score==4) {
            return  "好";
        }else  if (score==5) {
            return  "非常好";
        }
        return "";
    }

}
