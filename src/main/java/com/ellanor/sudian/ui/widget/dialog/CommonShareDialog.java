/*
 * Builds a bottom share sheet for a ShareBean and shows it as soon as it is constructed. Each
 * constructor stores its inputs and calls initView, which binds the views, decides which rows are
 * visible and then calls showDialog. A tap on any listed view goes through onClick, which sends it
 * to a platform share, the poster dialog, link copying or saving of material, and then dismisses
 * the sheet. Platform shares build a UMWeb from the bean and pass it to UMShareUtil.
 * setNewsBeanList must be called before the save row is tapped, or saveMaterial finds no pictures.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.NewsBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom share sheet for a ShareBean: WeChat, moments, QQ, QZone and Sina, the share poster, copying
 * the link and saving the share pictures. It shows itself on construction.
 */
public class CommonShareDialog {
    @BindView(R.id.ll_share_qzone)
    LinearLayout ll_share_qzone;
    @BindView(R.id.ll_share_sina2)
    LinearLayout ll_share_sina2;
    @BindView(R.id.ll_share_bottom2)
    LinearLayout ll_share_bottom2;
    @BindView(R.id.ll_tip_list)
    LinearLayout ll_tip_list;
    @BindView(R.id.lv_tip_list)
    ListView lv_tip_list;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_profit_info)
    TextView tvProfitInfo;
    @BindView(R.id.tv_qrname)
    TextView tv_qrname;
    @BindView(R.id.ll_qrcode)
    LinearLayout ll_qrcode;
    @BindView(R.id.ll_downsc)
    LinearLayout ll_downsc;
    @BindView(R.id.ll_copy_link)
    LinearLayout ll_copy_link;

    private Activity context;
    private Dialog overdialog;
    private ShareBean shareBean;
    /**
     * Only initView reads this. Constructors that don't set it leave it at 0, which hides both
     * profit lines.
     */
    private double profit;
    /**
     * Left at 0 by the other constructors, so only the int constructor can make the save row
     * visible.
     */
    private int ifShowYjfq;
    /**
     * Stays null until setNewsBeanList is called, and saveMaterial then behaves as if there are no
     * pictures.
     */
    private List<NewsBean> newsBeanList;

    public CommonShareDialog(Activity context, ShareBean shareBean) {
        this(context, shareBean, 0d);
    }

    /**
     * A positive profit is shown above the share buttons.
     */
    public CommonShareDialog(Activity context, ShareBean shareBean, double profit) {
        this.context = context;
        this.shareBean = shareBean;
        this.profit = profit;
        initView();
    }

    /**
     * ifShowYjfq 1 offers saving the share pictures (see setNewsBeanList).
     */
    public CommonShareDialog(Activity context, ShareBean shareBean, int ifShowYjfq) {
        this.context = context;
        this.shareBean = shareBean;
        this.ifShowYjfq = ifShowYjfq;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_common_share, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // The tip list is hidden in every case, and nothing in this class fills it.
        ll_tip_list.setVisibility(View.GONE);
        if (profit > 0) {
            tvProfit.setVisibility(View.VISIBLE);
            tvProfitInfo.setVisibility(View.VISIBLE);
            tvProfit.setText("赚¥" + BBCUtil.getDoubleFormat(profit));
            tvProfitInfo.setText("好友通过你的分享购买，你可赚取收益");
        } else {
            tvProfit.setVisibility(View.GONE);
            tvProfitInfo.setVisibility(View.GONE);
        }
        tv_qrname.setText("生成海报");
        // The poster row needs a share image. With no bean, or with an empty image URL, the row is
        // removed. The row's click handler still checks shareBean on its own.
        if (shareBean == null || BBCUtil.isEmpty(shareBean.getShareImgUrl())) {
            ll_qrcode.setVisibility(View.GONE);
        }
        ll_downsc.setVisibility(ifShowYjfq == 1 ? View.VISIBLE : View.GONE);
        showDialog();
    }

    public void showDialog() {
        // Skipped while the activity is finishing. Otherwise the sheet spans the full width, wraps
        // its height and sits at the bottom of the screen.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    /**
     * Pictures (and a video) saved by the "一键发圈" button.
     */
    public void setNewsBeanList(List<NewsBean> newsBeanList) {
        this.newsBeanList = newsBeanList;
    }

    @OnClick({R.id.ll_share_qzone, R.id.ll_share_sina2, R.id.ll_qrcode, R.id.ll_downsc, R.id.ll_copy_link,
            R.id.ll_share_wx, R.id.ll_share_wxcircle, R.id.ll_share_qq, R.id.ll_share_sina, R.id.iv_close, R.id.tv_close})
    public void onClick(View view) {
        // iv_close and tv_close fall through to default and only reach the dismissal after the
        // switch.
        switch (view.getId()) {
            case R.id.ll_share_wx:
                shareWx();
                break;
            case R.id.ll_share_wxcircle:
                // Moments are gated by BBCUtil's WeChat check. QQ, QZone and Sina use
                // UMShareAPI.isInstall through shareIfInstalled instead.
                if (BBCUtil.isWXAppInstalledAndSupported(context)) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.show(context, "未检测到微信客户端，请安装");
                }
                break;
            case R.id.ll_share_qq:
                shareIfInstalled(SHARE_MEDIA.QQ, "未检测到QQ客户端，请安装");
                break;
            case R.id.ll_share_qzone:
                shareIfInstalled(SHARE_MEDIA.QZONE, "未检测到QQ客户端，请安装");
                break;
            case R.id.ll_share_sina:
            // Both Sina rows take the same path.
            case R.id.ll_share_sina2:
                shareIfInstalled(SHARE_MEDIA.SINA, "未检测到微博客户端，请安装");
                break;
            case R.id.ll_qrcode:
                if (shareBean != null) {
                    // The poster opens as its own dialog, and this sheet is still dismissed after
                    // the switch.
                    new ProductQrcodeDialog(context, shareBean);
                }
                break;
            case R.id.ll_downsc:
                saveMaterial();
                break;
            case R.id.ll_copy_link:
                if (shareBean != null) {
                    // A non-empty command text is copied in place of the link URL.
                    String text = BBCUtil.isEmpty(shareBean.getCommand()) ? shareBean.getLinkUrl() : shareBean.getCommand();
                    BBCUtil.copy(text, context);
                    ToastUtil.show(context, "复制成功");
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including the ones that only showed an install toast, so each
        // tap on a listed view closes the sheet.
        cancelDialog();
    }

    /**
     * Shares to a WeChat chat; a bean of type 3 goes as a mini program card.
     */
    public void shareWx() {
        if (shareBean == null) {
            return;
        }
        if (!BBCUtil.isWXAppInstalledAndSupported(context)) {
            ToastUtil.show(context, "未检测到微信客户端，请安装");
            return;
        }
        // Type 3 skips the UMWeb path and goes to umengShareMin with WEIXIN and 0. Any other type
        // uses the same web card as the other platforms.
        if (shareBean.getType() == 3) {
            UMShareUtil.getInstance().umengShareMin(context, shareBean, SHARE_MEDIA.WEIXIN, 0);
        } else {
            share(SHARE_MEDIA.WEIXIN);
        }
    }

    private void shareIfInstalled(SHARE_MEDIA platform, String tip) {
        if (UMShareAPI.get(context).isInstall(context, platform)) {
            share(platform);
        } else {
            ToastUtil.show(context, tip);
        }
    }

    private void share(SHARE_MEDIA platform) {
        if (shareBean == null) {
            return;
        }
        // A null link becomes an empty string, so UMWeb always gets a non-null URL.
        UMWeb web = new UMWeb(shareBean.getLinkUrl() == null ? "" : shareBean.getLinkUrl());
        // Without an image URL, the launcher icon is used as the thumbnail.
        if (BBCUtil.isEmpty(shareBean.getImgUrl())) {
            web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else {
            web.setThumb(new UMImage(context, shareBean.getImgUrl()));
        }
        // Sina gets the link appended directly to the title, so title T with link L gives TL. The
        // other platforms get the bare title.
        if (platform == SHARE_MEDIA.SINA) {
            web.setTitle(shareBean.getTitle() + web.toUrl());
        } else {
            web.setTitle(shareBean.getTitle());
        }
        web.setDescription(shareBean.getDes());
        UMShareUtil.getInstance().umengSharePlatform(context, web, null, platform);
    }

    /**
     * Copies the share text and saves the share pictures to the album.
     */
    private void saveMaterial() {
        // The share text is copied first, so it reaches the clipboard even when no pictures are
        // found.
        if (shareBean != null && !BBCUtil.isEmpty(shareBean.getDes())) {
            BBCUtil.copy(shareBean.getDes(), context);
        }
        List<String> imgs = new ArrayList<>();
        // Beans with an empty image URL are skipped. For example, three beans with one blank URL
        // save two pictures.
        if (newsBeanList != null) {
            for (NewsBean newsBean : newsBeanList) {
                if (!BBCUtil.isEmpty(newsBean.getImgUrl())) {
                    imgs.add(newsBean.getImgUrl());
                }
            }
        }
        if (imgs.size() > 0) {
            BBCUtil.save9Img(context, imgs);
        } else {
            ToastUtil.show(context, "没有可保存的图片");
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
