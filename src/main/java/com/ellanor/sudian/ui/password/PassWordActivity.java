/*
 * Shows a landing card for a share command passed in as a serialized bean, then routes the user to
 * the command's target. initData reads the bean from the intent and stores any random code in the
 * app-wide invite code. It then fills either the live/video layout or the product-style card,
 * depending on goType. The arrow and open buttons run clickLookDetail, which opens product details
 * directly for a goods link shared by another leader and otherwise hands the link to SDJumpUtil.
 * Both close buttons just exit, and no presenter or model updates are used.
 */
package com.ellanor.sudian.ui.password;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.CommandCheckBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

public class PassWordActivity extends BaseLangActivity {

    /**
     * Stays null when the intent has no such extra; initData then leaves the views as initView set
     * them, and clickLookDetail does nothing.
     */
    private CommandCheckBean commandCheckBean;

    @BindView(R.id.mine_image)
    CircleImageView mine_image;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_share_tip)
    TextView tv_share_tip;

    @BindView(R.id.iv_image_good)
    RoundedImageView iv_image_good;
    @BindView(R.id.iv_video_tag)
    ImageView iv_video_tag;

    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;

    private int type;

    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ll_live_content)
    LinearLayout ll_live_content;
    @BindView(R.id.tv_share_label)
    TextView tv_share_label;
    @BindView(R.id.btn_go_live)
    TextView btn_go_live;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_guest_price)
    LinearLayout ll_guest_price;
    @BindView(R.id.ll_host_price)
    LinearLayout ll_host_price;
    @BindView(R.id.tv_host_get_price)
    TextView tv_host_get_price;
    @BindView(R.id.tv_host_price)
    TextView tv_host_price;


    @BindView(R.id.ll_share_user_info)
    LinearLayout ll_share_user_info;

    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;
    @BindView(R.id.civ_cover)
    CircleImageView civ_cover;

    @BindView(R.id.iv_arrow_right)
    ImageView iv_arrow_right;

    @BindView(R.id.rl_normal_content)
    RelativeLayout rl_normal_content;

    @BindView(R.id.ll_brand_info)
    LinearLayout ll_brand_info;
    @BindView(R.id.iv_brand_logo)
    ImageView iv_brand_logo;
    @BindView(R.id.tv_brand_name)
    TextView tv_brand_name;
    @BindView(R.id.tv_brand_info)
    TextView tv_brand_info;
    @BindView(R.id.iv_image_brand)
    ImageView iv_image_brand;
    @BindView(R.id.ll_zhuan)
    LinearLayout ll_zhuan;

    @BindView(R.id.ll_shop_info)
    LinearLayout ll_shop_info;
    @BindView(R.id.ll_shop_haoping)
    LinearLayout ll_shop_haoping;
    @BindView(R.id.tv_shop_haoping)
    TextView tv_shop_haoping;
    @BindView(R.id.tv_shop_haoping_tip)
    TextView tv_shop_haoping_tip;
    @BindView(R.id.tv_sale_stock)
    TextView tv_sale_stock;
    @BindView(R.id.tv_price_left)
    TextView tv_price_left;
    @BindView(R.id.tv_price_right)
    TextView tv_price_right;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_word;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // These sections start hidden; initNormalDialog shows the video tag and the shop block
        // again only when the bean calls for them.
        ll_brand_info.setVisibility(View.GONE);
        tv_brand_info.setVisibility(View.GONE);
        iv_image_brand.setVisibility(View.GONE);
        iv_video_tag.setVisibility(View.GONE);
        ll_shop_info.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        Intent getIntent = getIntent();
        if (getIntent != null) {
            // The extra must hold a CommandCheckBean, or the cast throws ClassCastException.
            commandCheckBean = (CommandCheckBean) getIntent.getSerializableExtra("commandCheckBean");
        }

        if (commandCheckBean != null){
            // The global invite code is overwritten only by a non-empty code, so a code left by an
            // earlier command survives a bean without one.
            if (!BBCUtil.isEmpty(commandCheckBean.getRandomCode())) {
                SuDianApp.PWD_INVIDE_CODE = commandCheckBean.getRandomCode();
            }
            // goType 54 uses the live layout in mode 0; every other goType gets the normal card.
            if (commandCheckBean.getGoType() == 54) {
                initLiveDialog(0);
            } else {
                initNormalDialog();
            }
        }
    }

    /**
     * type 0直播, 2个人主页, 其他为视频
     */
    private void initLiveDialog(int type) {
        // Swaps the normal card for the live card, then fills it by mode. Mode 0 and unlisted
        // values show the wide cover with a play icon, show the sharer row only when a nickname
        // exists, and allow one title line. Mode 2 shows the sharer's round avatar instead of the
        // cover, always shows the sharer row with the small head hidden, hides the description and
        // allows two title lines.
        rl_normal_content.setVisibility(View.GONE);
        ll_live_content.setVisibility(View.VISIBLE);
        if (type == 0) {
            rl_cover.setVisibility(View.VISIBLE);
            civ_cover.setVisibility(View.GONE);
            if (!BBCUtil.isEmpty(commandCheckBean.getShareUserNickName())) {
                ll_share_user_info.setVisibility(View.VISIBLE);
                tvNickName.setText(commandCheckBean.getShareUserNickName());
            } else {
                ll_share_user_info.setVisibility(View.GONE);
            }
            iv_play.setVisibility(View.VISIBLE);
            iv_play.setImageResource(R.mipmap.live_video_password);
            ImageLoadUtils.doLoadCircleImageUrl(civHead, commandCheckBean.getShareUserHeadUrl());
            ImageLoadUtils.doLoadImageRound(ivCover, commandCheckBean.getImgUrl(), R.drawable.bg_left_grey_conner_4dp);
            tv_share_label.setText("给你分享了");
            tvLiveDesc.setText(commandCheckBean.getDes());
            btn_go_live.setText("查看详情");
            tvLiveTitle.setMaxLines(1);
        } else if (type == 2) {
            rl_cover.setVisibility(View.GONE);
            civ_cover.setVisibility(View.VISIBLE);
            ll_share_user_info.setVisibility(View.VISIBLE);
            civHead.setVisibility(View.GONE);
            tvNickName.setText(commandCheckBean.getShareUserNickName());
            ImageLoadUtils.doLoadCircleImageUrl(civ_cover, commandCheckBean.getShareUserHeadUrl());
            tvLiveDesc.setVisibility(View.GONE);
            tv_share_label.setText("的个人主页，快去看看吧");
            tvLiveTitle.setMaxLines(2);
            iv_play.setVisibility(View.GONE);
            btn_go_live.setText("打开");
        } else {
            rl_cover.setVisibility(View.VISIBLE);
            civ_cover.setVisibility(View.GONE);
            btn_go_live.setText("打开");
            // Changes iv_play's existing params in place to center it in its parent; the cast
            // requires that parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_play.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (!BBCUtil.isEmpty(commandCheckBean.getShareUserNickName())) {
                ll_share_user_info.setVisibility(View.VISIBLE);
                tvNickName.setText(commandCheckBean.getShareUserNickName());
            } else {
                ll_share_user_info.setVisibility(View.GONE);
            }
            iv_play.setVisibility(View.VISIBLE);
            iv_play.setImageResource(R.mipmap.play);
            tv_share_label.setText("分享了一个超赞的视频");
            tvLiveDesc.setText(commandCheckBean.getDes());
            tvLiveTitle.setMaxLines(1);
            ImageLoadUtils.doLoadCircleImageUrl(civHead, commandCheckBean.getShareUserHeadUrl());
            ImageLoadUtils.doLoadImageRound(ivCover, commandCheckBean.getImgUrl(), R.drawable.bg_left_grey_conner_4dp);
        }
        // The title is set after every branch, so each mode shows it.
        tvLiveTitle.setText(commandCheckBean.getTitle());
    }

    private void initNormalDialog() {
        // Shows the product-style card and hides the live card, the reverse of initLiveDialog.
        rl_normal_content.setVisibility(View.VISIBLE);
        ll_live_content.setVisibility(View.GONE);

        if (!BBCUtil.isEmpty(commandCheckBean.getShareUserHeadUrl())) {
            mine_image.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadCircleImageUrl(mine_image, commandCheckBean.getShareUserHeadUrl());
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so the rest of the card does
            // not shift.
            mine_image.setVisibility(View.INVISIBLE);
        }

        if (!BBCUtil.isEmpty(commandCheckBean.getShareUserNickName())) {
            ll_user_info.setVisibility(View.VISIBLE);

            //昵称显示截断 现在规则是 如果有说明 显示5个字   否则 10个字
            String name = commandCheckBean.getShareUserNickName();
            // With a share description the name gets 5 characters, without one it gets 10; e.g. an
            // 8-character name becomes its first 5 plus "..." when a description exists and stays
            // whole otherwise.
            int limit = 5;
            if (BBCUtil.isEmpty(commandCheckBean.getShareDes())) {
                limit = 10;
            }
            if (name.length() > limit) {
                name = name.substring(0, limit) + "...";
            }


            tv_user_name.setText(name);
        } else {
            ll_user_info.setVisibility(View.GONE);
        }

        ImageLoadUtils.doLoadImageRound(iv_image_good, commandCheckBean.getImgUrl(), R.drawable.bg_rect_grey_7dp);

        tv_title.setText(commandCheckBean.getTitle());
        tv_share_tip.setText(commandCheckBean.getShareDes());

        // Only imgType 2 reveals the video tag that initView hid.
        if (commandCheckBean.getImgType() == 2) {
            iv_video_tag.setVisibility(View.VISIBLE);
        }
        // A non-null price shows the guest price row with the sale price and a struck-through
        // market price; with no price, both price rows are hidden.
        if (commandCheckBean.getPrice() != null) {
            tv_sale_price.setText(commandCheckBean.getPrice() + "");

            //划线价
            tv_price.setText("¥" + commandCheckBean.getMarketPrice());
            ll_host_price.setVisibility(View.GONE);
            ll_guest_price.setVisibility(View.VISIBLE);
            //删除线效果
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Paint.setFlags replaces all paint flags, so anti-aliasing is switched back on after
            // setting strike-through.
            tv_price.getPaint().setAntiAlias(true);

            // For score goods the large number becomes the exchange score and the struck line
            // shows the price instead of the market price; the left price label is hidden and the
            // right one is shown.
            if (commandCheckBean.isScoreGoods()) {//积分商品
                tv_price_left.setVisibility(View.GONE);
                tv_price_right.setVisibility(View.VISIBLE);
                tv_sale_price.setText(commandCheckBean.getExchangeScore() + "");
                tv_price.setText("¥" + commandCheckBean.getPrice());
            }
        } else {
            ll_guest_price.setVisibility(View.GONE);
            ll_host_price.setVisibility(View.GONE);
        }

        // goType 69 shows the shop block and hides the guest price row, even when a price filled
        // that row above.
        if (commandCheckBean.getGoType() == 69) {
            ll_shop_info.setVisibility(View.VISIBLE);
            ll_guest_price.setVisibility(View.GONE);
            if (commandCheckBean.getFavCommentRate() == 0) {//未评分
                ll_shop_haoping.setVisibility(View.VISIBLE);
                tv_shop_haoping.setVisibility(View.GONE);
                tv_shop_haoping_tip.setText("暂无评分 ");
            } else if (commandCheckBean.getFavCommentRate() == 999) {//新店
                ll_shop_haoping.setVisibility(View.VISIBLE);
                tv_shop_haoping.setVisibility(View.GONE);
                tv_shop_haoping_tip.setText("新店 ");
            } else {
                // Any other rate is shown as a percentage, e.g. 98 gives "98%".
                ll_shop_haoping.setVisibility(View.VISIBLE);
                tv_shop_haoping.setVisibility(View.VISIBLE);
                tv_shop_haoping_tip.setText("好评度 ");
                tv_shop_haoping.setText(commandCheckBean.getFavCommentRate() + "%");
            }
            // e.g. a saleNum of 120 gives "已售120".
            String text = "已售" + commandCheckBean.getSaleNum();
            tv_sale_stock.setText(text);

        } else {
            ll_shop_info.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.iv_arrow_right, R.id.btn_go_live})
    public void clickLookDetail() {
        // Without a bean there is no link, so the tap is ignored and the screen stays open.
        if (commandCheckBean == null) {
            return;
        }
        String str = commandCheckBean.getLinkUrl();
        // The direct route needs a non-empty link shared by another leader whose gotype parameter
        // is numeric and equals 1; the numeric check keeps parseInt from throwing on a missing or
        // non-numeric value.
        if (commandCheckBean.isIfOtherLeader() && !BBCUtil.isEmpty(str)) {
            String code = BBCUtil.getUrlParma(str, "gotype");
            if (BaseLangUtil.isNumericStr(code) && Integer.parseInt(code) == 1) {
                //代表是商品 直接到商品详情 带leader信息
                Intent intent = new Intent(PassWordActivity.this, ProductInfoActivity.class);
                // The goods id comes from the link's id parameter and the leader data travels in
                // the bundle, e.g. gotype 1 and id 88 open product 88 with that leader.
                intent.putExtra("goodsId", BBCUtil.getUrlParma(str, "id"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("chooseLeaderDTO", commandCheckBean.getChooseLeaderDTO());
                intent.putExtras(bundle);
                ActivityUtil.getInstance().start(this, intent);
                // This screen closes after the new one is started, and the return keeps the
                // generic jump below from also running.
                ActivityUtil.getInstance().exit(PassWordActivity.this);
                return;
            }
        }
        // Every other link, including leader links whose gotype is not 1, is passed whole to
        // SDJumpUtil, and then the screen closes.
        SDJumpUtil.goWhere(this, str);
        ActivityUtil.getInstance().exit(this);
    }

    @OnClick({R.id.iv_close, R.id.iv_live_close})
    public void clickClose() {
        // Both close icons finish the screen without following the link.
        ActivityUtil.getInstance().exit(this);
    }

    /**
     * Nothing is observed here, since initPresenter creates no presenter.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

}
