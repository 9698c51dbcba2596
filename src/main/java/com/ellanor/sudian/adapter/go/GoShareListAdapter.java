/*
 * Feeds a RecyclerView from a list of `GoShareListBean` items, each of which reports its own view
 * type: goods rows or comment rows. Goods rows are inflated here but filled by one lazily created
 * `GoCommonGoodAdapter`, with its buttons hidden. Comment rows are built into `ShareHolder`:
 * avatar, time, rating, text, an image strip or video cover, an optional goods card, and, when
 * `formType` is 2, a like/share bar. Like and share clicks go to `PublishSCPresenter` together
 * with the row index. Binding the second-to-last row posts `loadMore` to the handler so the next
 * page can be fetched.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.graphics.Paint;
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
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.holder.GoodViewHolder;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.go.GoShareListBean;
import com.ellanor.sudian.presenter.PublishSCPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoShareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseLangActivity context;
    private List<GoShareListBean> goShareListBeanList;
    private Handler handler;
    /**
     * Message code sent to `handler` when the list nears its end; the adapter does not interpret
     * it.
     */
    private int loadMore;
    private PublishSCPresenter presenter;
    private LayoutInflater inflater;
    public static final int TYPE_PINGLUN = 0;
    public static final int TYPE_GOOD = 1;
    /**
     * Created only when the first goods row is needed and then shared by all goods rows; it is
     * used for its `bindItemData` method, not as an adapter of its own.
     */
    private GoCommonGoodAdapter goodAdapter;
    /**
     * When 2, comment rows show the like/share bar and never show the goods card; any other value
     * does the reverse.
     */
    private int formType;
    public GoShareListAdapter(BaseLangActivity context, List<GoShareListBean> goShareListBeanList,
                              int formType, Handler handler, int loadMore, PublishSCPresenter presenter) {
        this.context = context;
        this.goShareListBeanList = goShareListBeanList;
        this.handler = handler;
        this.loadMore = loadMore;
        this.formType = formType;
        this.presenter=presenter;
        // A null list is swapped for an empty one, so `getItemCount` returns 0 and `get` is never
        // called on null.
        if (this.goShareListBeanList == null) {
            this.goShareListBeanList = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than `TYPE_GOOD` is built as a comment row in `onCreateViewHolder`, so
        // `TYPE_PINGLUN` is effectively the default.
        return goShareListBeanList.get(position).getItemType();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The goods adapter is created here rather than in the constructor, so lists with no goods
        // rows never build it.
        if (viewType == TYPE_GOOD) {
            if (goodAdapter == null) {
                goodAdapter = new GoCommonGoodAdapter(context, null, null, 11, 12);//商品适配器
            }
            View view = inflater.inflate(R.layout.layout_gocommon_good, parent, false);

            return new GoodViewHolder(view);
        }
        return new ShareHolder(inflater.inflate(R.layout.listview_share_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return goShareListBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This index, not the `position` argument, is captured by the click listeners and passed
        // to the presenter to identify the row.
        final int index = holder.getAdapterPosition();
        final GoShareListBean goShareListBean = goShareListBeanList.get(index);
        if (holder instanceof GoodViewHolder) {
            GoodViewHolder gholder = (GoodViewHolder) holder;
            // These setters change the bean held in the list itself, not a copy, so the zeroed
            // rate, hidden stock, empty sales text and non-presale flag persist for every later
            // bind of the item.
            goShareListBean.getGoodBean().setFavCommentRate(0);
            goShareListBean.getGoodBean().setIfShowRealStock(false);
            goShareListBean.getGoodBean().setTotalSales("");
            goShareListBean.getGoodBean().setIfPresell(0);
            goodAdapter.setIfFromShareList(true);
            goodAdapter.bindItemData(gholder, goShareListBean.getGoodBean(), index);
            // Purchase buttons and the content click are removed after delegating, overriding
            // whatever `bindItemData` set up for these views.
            gholder.ll_button.setVisibility(View.GONE);
            gholder.ll_local_btn.setVisibility(View.GONE);

            gholder.rl_content.setOnClickListener(null);
        } else if (holder instanceof ShareHolder) {
            ShareHolder pholder = (ShareHolder) holder;

            final ShaiDan sucaiBean = goShareListBean.getShaiDan();
            ImageLoadUtils.doLoadCircleImageUrl(pholder.iv_sucai_headimg, sucaiBean.getHeadUrl());
            pholder.tv_sucai_name.setText(sucaiBean.getNickName());
            // The creation time is in seconds; multiplying by `1000L` gives milliseconds in long
            // arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms without overflowing an
            // int.
            pholder.tv_sucai_time.setText(DateUtil.date(new Date(sucaiBean.getCreateTime() * 1000L), "M-d H:m"));
            pholder.rating_pinglun.setRating(sucaiBean.getCommentLevel());
            pholder.tv_sucai_content.setText(sucaiBean.getContent());
            // The helper never returns null, so only the size check decides between showing and
            // hiding the strip.
            List<String> urls = getShaiDanImages(sucaiBean.getUserCommentImgs());
            if (urls != null && urls.size() > 0) {
                // Recycled holders still carry the tiles from their previous item, so the strip is
                // emptied before new tiles are added.
                pholder.ll_sucai_imgs.removeAllViews();
                pholder.ll_sucai_imgs.setVisibility(View.VISIBLE);
                // Tile side is one quarter of the screen width minus a 54dp allowance, so four
                // tiles fit in a row. For example, 1080 px minus 162 px (54dp at 3x density) is
                // 918 px, divided by 4 gives 229 px.
                int width = (int) ((BBCUtil.getDisplayWidth(context) - context.getResources().getDimension(R.dimen.height_54dp)) / 4f);
                // When the first attachment has type 2, only that one entry is shown, as its video
                // cover image with a play icon; the other urls are ignored.
                if (sucaiBean.getUserCommentImgs().get(0).getType() == 2) {

                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    ImageView imageView = new ImageView(context);
                    lp1.setMargins(0, 0, 0, 0);
                    relativeLayout.setLayoutParams(lp1);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                    ImageLoadUtils.doLoadImageRound(imageView, sucaiBean.getUserCommentImgs().get(0).getVideoImgUrl()
                            , context.getResources().getDimension(R.dimen.padding3dp), R.drawable.bg_f5_conner_3dp);
                    relativeLayout.addView(imageView);

                    ImageView imageViewplay = new ImageView(context);
                    // The play icon is about 29% of the tile, centred: a 229 px tile gives a 65 px
                    // icon.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (width / 3.5), (int) (width / 3.5));
                    imageViewplay.setImageResource(R.mipmap.short_video_play);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageViewplay.setLayoutParams(layoutParams);
                    relativeLayout.addView(imageViewplay);
                    pholder.ll_sucai_imgs.addView(relativeLayout);

                } else {
                    // At most four tiles are drawn; the extra images are summarised on the last
                    // tile.
                    int length = urls.size() > 4 ? 4 : urls.size();
                    for (int i = 0; i < length; i++) {
                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        RelativeLayout relativeLayout = new RelativeLayout(context);
                        ImageView imageView = new ImageView(context);
                        // Only tiles after the first get a left margin, so the row starts flush
                        // with the strip's edge.
                        if (i == 0) {
                            lp1.setMargins(0, 0, 0, 0);
                        } else {
                            lp1.setMargins((int) context.getResources().getDimension(R.dimen.dp8), 0, 0, 0);
                        }
                        relativeLayout.setLayoutParams(lp1);
                        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                        ImageLoadUtils.doLoadImageRound(imageView, urls.get(i), context.getResources().getDimension(R.dimen.padding3dp)
                                , R.drawable.bg_f5_conner_3dp);
                        relativeLayout.addView(imageView);
                        // With more than four images, the fourth tile gets a dark overlay reading
                        // "+" followed by `urls.size() - 3`. For example, seven urls produce "+4"
                        // over the fourth image.
                        if (urls.size() > 4 && i == 3) {
                            TextView textView = new TextView(context);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
                            textView.setText("+" + (urls.size() - i));
                            textView.setLayoutParams(layoutParams);
                            textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                            textView.setTextSize(16);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundResource(R.drawable.bg_black_alpha_conner_3dp);
                            relativeLayout.addView(textView);
                        }
                        pholder.ll_sucai_imgs.addView(relativeLayout);
                    }
                }
                // Tapping the strip opens the web detail page for this comment by its id.
                pholder.ll_sucai_imgs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url",Constants.H5HOST+"/#/borhood/detail?gotype=100&title=评价详情&id=" + sucaiBean.getId());
                        ActivityUtil.getInstance().start(context, intent);
                    }
                });
            } else {
                pholder.ll_sucai_imgs.setVisibility(View.GONE);
            }
            // The bar is reset to hidden on every bind so that a recycled holder never keeps it
            // visible for a `formType` other than 2.
            pholder.ll_zanshare.setVisibility(View.GONE);
            if (formType == 2) {
                pholder.ll_zanshare.setVisibility(View.VISIBLE);
                if (sucaiBean.isSupport()) {
                    pholder.iv_zan_item.setImageResource(R.mipmap.icon_zan_true);
                } else {
                    pholder.iv_zan_item.setImageResource(R.mipmap.icon_zan_false);
                }
                // Concatenating with an empty string passes a String, so a numeric count is shown
                // as text and never taken as a string resource id.
                pholder.tv_zan_count.setText("" + sucaiBean.getSupportCount());
                pholder.tv_share_count.setText("" + sucaiBean.getShareCount());
                pholder.ll_zan_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A user who is not logged in is sent to the login screen, and no request
                        // is made.
                        if (!BBCUtil.isLogin(context)){
                            Intent intent = new Intent(context, LoginActivity.class);
                            ActivityUtil.getInstance().start(context,intent);
                            return;
                        }
                        // The repeat-tap guard is keyed by the view id, so rapid taps on the like
                        // button show a toast instead of sending duplicate requests.
                        if (ButtonUtil.isFastDoubleClick(R.id.ll_zan_item)) {
                            ToastUtil.show(context,R.string.tip_btn_fast);
                            return;
                        }
                        context.showWaitDialog();
                        // Passes 1 when the comment is already liked and 0 otherwise, so the
                        // presenter receives the current state, together with the row index.
                        presenter.addCountSucai(sucaiBean.getId(),sucaiBean.isSupport()?1:0,5,sucaiBean.getSendUserId(),index);
                    }
                });
                pholder.ll_share_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BBCUtil.isLogin(context)){
                            Intent intent = new Intent(context, LoginActivity.class);
                            ActivityUtil.getInstance().start(context,intent);
                            return;
                        }
                        if (ButtonUtil.isFastDoubleClick(R.id.ll_share_comment)) {
                            ToastUtil.show(context,R.string.tip_btn_fast);
                            return;
                        }
                        //动态分享
                        context.showWaitDialog();
                        // Sharing makes two requests for the same comment id: one for the share
                        // content and one to record the share.
                        presenter.reqShareInfo(sucaiBean.getId(),"17");
                        presenter.addCountSucai(sucaiBean.getId(),0,6,sucaiBean.getSendUserId(),index);
                    }
                });
            }
            // The card uses the first entry of `getGoodsStandards` when that list is non-empty,
            // and otherwise falls back to `getGoods`; with neither, the card is hidden.
            GoodBean goodBean = null;
            List<GoodBean> goodBeanList = sucaiBean.getGoodsStandards();
            if (goodBeanList != null && goodBeanList.size() > 0) {
                goodBean = goodBeanList.get(0);
            } else if (sucaiBean.getGoods() != null) {
                goodBean = sucaiBean.getGoods();
            }
            if (goodBean != null&&formType != 2) {
                pholder.rl_share_good.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageRound(pholder.iv_image_good, goodBean.getImgUrl(), R.drawable.bg_rect_grey_7dp);
                pholder.tv_title.setText(goodBean.getGoodsName());
                pholder.tv_sale_price.setText(goodBean.getAppPrice() + "");
                pholder.tv_price.setText("¥" + goodBean.getMarketPrice());
                // `setFlags` replaces every paint flag, so anti-aliasing is switched back on right
                // after adding the strike-through on the market price.
                pholder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                pholder.tv_price.getPaint().setAntiAlias(true);
                // A final copy is needed because the anonymous click listener captures it while
                // `goodBean` is reassigned above.
                final GoodBean finalGoodBean = goodBean;
                pholder.rl_share_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ButtonUtil.isFastDoubleClick(R.id.rl_share_good)) {
                            ToastUtil.show(context,R.string.tip_btn_fast);
                            return;
                        }

                        Intent intent=new Intent(context, ProductInfoActivity.class);
                        intent.putExtra("goodsId",finalGoodBean.getId());
                        ActivityUtil.getInstance().start(context,intent);
                    }
                });
            } else {
                pholder.rl_share_good.setVisibility(View.GONE);
            }
            // Tapping the text block opens the evaluation detail page, a different web route from
            // the image strip's.
            pholder.ll_sucai_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //评价详情
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url",Constants.H5HOST+"/#/borhood/evaluate-detail?gotype=100&title=评价详情&id=" + sucaiBean.getId());
                    ActivityUtil.getInstance().start(context, intent);
                }
            });
        }

        // Runs for both row types: binding the second-to-last item triggers the load-more message,
        // so with 20 items it fires when index 18 is bound.
        if (handler != null && index == getItemCount() - 2) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    /**
     * Maps each attachment to its image url and returns an empty list for null or empty input.
     */
    private List<String> getShaiDanImages(List<ActivityBean> imgs) {
        List<String> strings = new ArrayList<>();
        if (imgs != null && imgs.size() > 0) {
            for (ActivityBean bean : imgs) {
                strings.add(bean.getImgUrl());
            }
        }
        return strings;
    }

    /**
     * Fields are package-private so the generated `_ViewBinding` class in this package can assign
     * them directly.
     */
    class ShareHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.rl_share_good)
        RelativeLayout rl_share_good;
        @BindView(R.id.iv_image_good)
        RoundedImageView iv_image_good;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sale_price)
        TextView tv_sale_price;
        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.ll_zanshare)
        LinearLayout ll_zanshare;
        @BindView(R.id.ll_zan_item)
        LinearLayout ll_zan_item;
        @BindView(R.id.iv_zan_item)
        ImageView iv_zan_item;
        @BindView(R.id.tv_zan_count)
        TextView tv_zan_count;
        @BindView(R.id.ll_share_comment)
        LinearLayout ll_share_comment;
        @BindView(R.id.tv_share_count)
        TextView tv_share_count;

        public ShareHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before `onBindViewHolder` first
            // sees the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
