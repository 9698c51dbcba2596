/*
 * Fills a shop detail list that mixes goods, a "more discounts" link, divider lines, section
 * titles, reviews and two empty placeholders. Each ShopAdapterBean names its row type.
 * getItemViewType passes that type on, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder picks a branch by holder class and fills it from the bean. Goods rows are
 * delegated to one GoCommonGoodAdapter that is created lazily and shared by every goods row.
 * Clicks either post a message to the given Handler or open another activity, and the review title
 * needs the shop id from setShopId.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.holder.GoodViewHolder;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.go.ShopAdapterBean;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoShopDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These row type codes must equal the values ShopAdapterBean.getItemType returns, because that
     * value is used directly as the view type.
     */
    public static final int TYPE_GOOD = 1;
    public static final int TYPE_MOREYOUHUI = 2;
    public static final int TYPE_LINE = 3;
    public static final int TYPE_TITLE = 4;
    public static final int TYPE_PINGLUN = 5;
    public static final int TYPE_PINGLUN_EMPTY = 6;
    public static final int TYPE_GOOD_EMPTY = 7;
    /**
     * The activity is used to inflate layouts, measure the screen, load resources, and start the
     * activities opened on click.
     */
    private BaseLangActivity context;
    private LayoutInflater inflater;
    /**
     * Null until the first goods row is created; after that, one instance serves every goods row.
     */
    private GoCommonGoodAdapter goodAdapter;
    /**
     * Held by reference, not copied, so each count and bind call reads whatever this list holds at
     * that moment.
     */
    private List<ShopAdapterBean> shopAdapterBeanList;
    /**
     * May be null; the "more discounts" click checks for that before sending.
     */
    private Handler handler;
    /**
     * Sent as the id extra when the review title is clicked, and stays null until setShopId runs.
     */
    private String shopId;

    public GoShopDetailAdapter(BaseLangActivity context, List<ShopAdapterBean> shopAdapterBeanList, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
        this.shopAdapterBeanList = shopAdapterBeanList;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public int getItemViewType(int position) {
        // The position must be inside the list, and the bean's type decides which holder class the
        // row gets.
        return shopAdapterBeanList.get(position).getItemType();
    }

    /**
     * Returns null if no goods row has been created yet.
     */
    public GoCommonGoodAdapter getGoodAdapter() {
        return goodAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_GOOD) {
            // The shared goods adapter is built here, on the first goods view, rather than in the
            // constructor. It gets null for its list, and the handler and two codes are passed
            // through. This adapter only uses its bindItemData.
            if (goodAdapter == null) {
                goodAdapter = new GoCommonGoodAdapter(context, null, handler, 11, 12);
                goodAdapter.setType(1);
            }
            view = inflater.inflate(R.layout.layout_gocommon_good, parent, false);
            return new GoodViewHolder(view);
        } else if (viewType == TYPE_MOREYOUHUI) {
            view = inflater.inflate(R.layout.layout_shopdetail_moreyouhui, parent, false);
            return new MoreYhHolder(view);
        } else if (viewType == TYPE_LINE) {
            view = inflater.inflate(R.layout.layout_shopdetail_line, parent, false);
            return new LineHolder(view);
        } else if (viewType == TYPE_TITLE) {
            view = inflater.inflate(R.layout.layout_shopdetail_title, parent, false);
            return new TitleHolder(view);
        } else if (viewType == TYPE_PINGLUN) {
            view = inflater.inflate(R.layout.layout_pinglun_item, parent, false);
            return new PinglunHolder(view);
        } else if (viewType == TYPE_PINGLUN_EMPTY) {
            view = inflater.inflate(R.layout.layout_pinglun_empty, parent, false);
            return new PinglunEmptyHolder(view);
        } else if (viewType == TYPE_GOOD_EMPTY) {
            view = inflater.inflate(R.layout.layout_good_empty, parent, false);
            return new GoodEmptyHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopAdapterBean shopAdapterBean = shopAdapterBeanList.get(position);
        // Dispatch is by holder class, not by view type, so LineHolder and PinglunEmptyHolder rows
        // fall through every branch and keep their layout unchanged.
        if (holder instanceof GoodViewHolder) {
            GoodViewHolder goodViewHolder = (GoodViewHolder) holder;
            // goodAdapter is set here, because a GoodViewHolder only comes from the branch above
            // that creates it.
            goodAdapter.bindItemData(goodViewHolder, shopAdapterBean.getGoodBean(), position);
        } else if (holder instanceof MoreYhHolder) {
            MoreYhHolder moreYhHolder = (MoreYhHolder) holder;
            // The label is built from the discount count, e.g. a count of 3 gives 查看更多3优惠.
            moreYhHolder.tv_more_youhui.setText("查看更多" + shopAdapterBean.getDiscountCount() + "优惠");
            moreYhHolder.ll_more_youhui.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (handler != null) {
                                // Message 13 is posted with no payload, and the handler's owner
                                // must react to that code.
                                handler.sendEmptyMessage(13);
                            }
                        }
                    }
            );
        } else if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.tv_title_item.setText(shopAdapterBean.getTitleStr());
            // Only the review section title shows the tip, the right-hand block and the positive
            // rate, e.g. a rate of 98 appears as 98%.
            if (shopAdapterBean.isIfCommentTitle()) {
                titleHolder.ll_right_item.setVisibility(View.VISIBLE);
                titleHolder.tv_title_tip.setVisibility(View.VISIBLE);
                titleHolder.tv_shop_haoping.setText(shopAdapterBean.getFavCommentRate() + "%");
                if (!BBCUtil.isEmpty(shopAdapterBean.getTitleDes())) {
                    titleHolder.tv_title_tip.setText(shopAdapterBean.getTitleDes());
                }
                titleHolder.rl_title_shopdetail.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, ShareListActivity.class);
                                intent.putExtra("formType", 1);
                                intent.putExtra("id", shopId);
                                // Request code 500 and formType 1 go to ActivityUtil and
                                // ShareListActivity; the id is the shop id, which is null if
                                // setShopId never ran.
                                ActivityUtil.getInstance().startResult(context, intent, 500);
                            }
                        }
                );
            } else {
                // Holders are reused across positions, so a plain title that reuses a former
                // review-title holder must drop the listener and hide the extra views, or it would
                // still show them and open the review list.
                titleHolder.rl_title_shopdetail.setOnClickListener(null);
                titleHolder.ll_right_item.setVisibility(View.GONE);
                titleHolder.tv_title_tip.setVisibility(View.GONE);
            }
        } else if (holder instanceof PinglunHolder) {
            PinglunHolder pinglunHolder = (PinglunHolder) holder;
            // Final so the click listeners below can read it; a review row must carry a ShaiDan or
            // the calls on it fail.
            final ShaiDan sucaiBean = shopAdapterBean.getShaiDan();
            ImageLoadUtils.doLoadCircleImageUrl(pinglunHolder.iv_sucai_headimg, sucaiBean.getHeadUrl());
            pinglunHolder.tv_sucai_name.setText(sucaiBean.getNickName());
            // createTime is multiplied by 1000 to build a millisecond Date, so it is read as
            // seconds, then formatted with the pattern M-d H:m.
            pinglunHolder.tv_sucai_time.setText(DateUtil.date(new Date(sucaiBean.getCreateTime() * 1000L), "M-d H:m"));
            pinglunHolder.rating_pinglun.setRating(sucaiBean.getCommentLevel());
            pinglunHolder.tv_sucai_content.setText(sucaiBean.getContent());
            // getShaiDanImages never returns null, so an empty list is the case that hides the
            // strip.
            List<String> shaidanImgLis = getShaiDanImages(sucaiBean.getUserCommentImgs());
            if (shaidanImgLis != null && shaidanImgLis.size() > 0) {
                // Clearing first is needed because a reused holder still holds tiles from the
                // review it showed before.
                pinglunHolder.ll_sucai_imgs.removeAllViews();
                pinglunHolder.ll_sucai_imgs.setVisibility(View.VISIBLE);
                // Each tile is a square, a quarter of the screen width minus the height_54dp
                // dimension. E.g. 1080 px wide with that dimension at 162 px gives (1080 - 162) /
                // 4 = 229.5, truncated to 229.
                int width = (int) ((BBCUtil.getDisplayWidth(context) - context.getResources().getDimension(R.dimen.height_54dp)) / 4);
                // Only the first entry's type is checked. Type 2 shows a single tile with its
                // video cover and a centred play icon, whatever the other entries hold, and leaves
                // the strip without a click listener.
                if (sucaiBean.getUserCommentImgs().get(0).getType() == 2) {
                    pinglunHolder.ll_sucai_imgs.setOnClickListener(null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    ImageView imageView = new ImageView(context);
                    layoutParams.setMargins(0, 0, 0, 0);
                    relativeLayout.setLayoutParams(layoutParams);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                    ImageLoadUtils.doLoadImageRound(imageView, sucaiBean.getUserCommentImgs().get(0).getVideoImgUrl(), context.getResources().getDimension(R.dimen.padding3dp), R.drawable.bg_f5_conner_3dp);
                    relativeLayout.addView(imageView);
                    ImageView videoPlayIcon = new ImageView(context);
                    // With a 229 px tile, the icon is 229 / 3.5 = 65.4, truncated to 65 px square.
                    int iconWidth = (int) (width / 3.5);
                    RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(iconWidth, iconWidth);
                    videoPlayIcon.setImageResource(R.mipmap.short_video_play);
                    videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoPlayIcon.setLayoutParams(videoParams);
                    relativeLayout.addView(videoPlayIcon);
                    pinglunHolder.ll_sucai_imgs.addView(relativeLayout);
                } else {
                    // At most four tiles are shown; any extra images are only counted.
                    int maxIndex = shaidanImgLis.size() > 4 ? 4 : shaidanImgLis.size();
                    for (int i = 0; i < maxIndex; i++) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        RelativeLayout relativeLayout = new RelativeLayout(context);
                        ImageView imageView = new ImageView(context);
                        // The first tile sits flush left, and each later one is pushed right by
                        // the dp8 dimension.
                        if (i == 0) {
                            layoutParams.setMargins(0, 0, 0, 0);
                        } else {
                            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.dp8), 0, 0, 0);
                        }
                        relativeLayout.setLayoutParams(layoutParams);
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                        ImageLoadUtils.doLoadImageRound(imageView, shaidanImgLis.get(i), context.getResources().getDimension(R.dimen.padding3dp), R.drawable.bg_f5_conner_3dp);
                        relativeLayout.addView(imageView);
                        // On the fourth tile of a review with more than four images, a dark "+N"
                        // overlay covers it, where N is the size minus 3. E.g. 7 images give +4:
                        // the covered tile plus three unshown ones.
                        if (shaidanImgLis.size() > 4 && i == 3) {
                            TextView textView = new TextView(context);
                            RelativeLayout.LayoutParams relayout = new RelativeLayout.LayoutParams(width, width);
                            textView.setText("+" + (shaidanImgLis.size() - i));
                            textView.setLayoutParams(relayout);
                            textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                            textView.setTextSize(16);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundResource(R.drawable.bg_black_alpha_conner_3dp);
                            relativeLayout.addView(textView);
                        }
                        pinglunHolder.ll_sucai_imgs.addView(relativeLayout);
                        // Tapping the image strip opens the review detail page in the web view,
                        // built from the H5 host and the review id.
                        pinglunHolder.ll_sucai_imgs.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", Constants.H5HOST + "/#/borhood/detail?gotype=100&title=评价详情&id=" + sucaiBean.getId());
                                        ActivityUtil.getInstance().start(context, intent);
                                    }
                                }
                        );
                    }
                }
            } else {
                // Hiding the strip keeps a reused holder from showing a previous review's images.
                pinglunHolder.ll_sucai_imgs.setVisibility(View.GONE);
            }
            // Tapping the content block opens a different page path, evaluate-detail, for the same
            // review id.
            pinglunHolder.ll_sucai_content.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", Constants.H5HOST + "/#/borhood/evaluate-detail?gotype=100&title=评价详情&id=" + sucaiBean.getId());
                            ActivityUtil.getInstance().start(context, intent);
                        }
                    }
            );
        } else if (holder instanceof GoodEmptyHolder) {
            GoodEmptyHolder emptyHolder = (GoodEmptyHolder) holder;
            // The empty-goods row gets the same icon and text on every bind, and the visibility of
            // the block and the icon is set explicitly each time.
            emptyHolder.rl_nodata.setVisibility(View.VISIBLE);
            emptyHolder.iv_no_data.setImageResource(R.mipmap.icon_good_empty);
            emptyHolder.tv_no_data.setText("优惠商品正在筹备中～");
            emptyHolder.iv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return shopAdapterBeanList.size();
    }

    /**
     * These holders are inner, non-static classes, so each keeps a reference to this adapter;
     * ButterKnife.bind fills their annotated fields through the matching _ViewBinding class.
     */
    class MoreYhHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_youhui)
        TextView tv_more_youhui;
        @BindView(R.id.ll_more_youhui)
        LinearLayout ll_more_youhui;

        public MoreYhHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * LineHolder and PinglunEmptyHolder bind no fields, so their rows show the inflated layout as
     * it is.
     */
    class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_title_shopdetail)
        RelativeLayout rl_title_shopdetail;
        @BindView(R.id.tv_title_item)
        TextView tv_title_item;
        @BindView(R.id.tv_title_tip)
        TextView tv_title_tip;
        @BindView(R.id.ll_right_item)
        LinearLayout ll_right_item;
        @BindView(R.id.tv_shop_haoping)
        TextView tv_shop_haoping;

        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class PinglunHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_sucai_content)
        LinearLayout ll_sucai_content;
        @BindView(R.id.iv_sucai_headimg)
        CircleImageView iv_sucai_headimg;
        @BindView(R.id.tv_sucai_name)
        TextView tv_sucai_name;
        @BindView(R.id.tv_sucai_time)
        TextView tv_sucai_time;
        @BindView(R.id.tv_sucai_title)
        TextView tv_sucai_title;
        @BindView(R.id.tv_sucai_content)
        TextView tv_sucai_content;
        @BindView(R.id.ll_sucai_imgs)
        LinearLayout ll_sucai_imgs;
        @BindView(R.id.rating_pinglun)
        NiceRatingBar rating_pinglun;

        public PinglunHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class PinglunEmptyHolder extends RecyclerView.ViewHolder {

        public PinglunEmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Five views are bound, though onBindViewHolder only touches the container, the icon and the
     * text.
     */
    class GoodEmptyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_empty_common)
        View view_empty_common;
        @BindView(R.id.rl_nodata)
        RelativeLayout rl_nodata;
        @BindView(R.id.iv_no_data)
        ImageView iv_no_data;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;
        @BindView(R.id.view_empty_common_line)
        View view_empty_common_line;

        public GoodEmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps each entry to its image URL in order, so index 0 here matches index 0 of the beans. A
     * null or empty input gives an empty list, never null.
     */
    private List<String> getShaiDanImages(List<ActivityBean> activityBeans) {
        List<String> imgs = new ArrayList<>();
        if (activityBeans != null && activityBeans.size() > 0) {
            for (ActivityBean activityBean : activityBeans) {
                imgs.add(activityBean.getImgUrl());
            }
        }
        return imgs;
    }
}
