/*
 * A RecyclerView adapter for a grid of picked media tiles, where each ScImageBean type selects the
 * tile. Type 0 is the add tile, 1 an image loaded from its URL, and 2 a video read from a local
 * file path and marked with a play icon. The adapter only draws: taps on a tile or its delete icon
 * are posted as Message objects to the handler, carrying the tile position and goodPostion so the
 * owner can update the list. getUpCount() reports how many items count as uploaded media.
 */
package com.ellanor.sudian.adapter.sucai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ScImageBean;

import java.io.File;
import java.util.List;

public class SCImgAdapter extends RecyclerView.Adapter<SCImgAdapter.MyViewHolder>{
    private LayoutInflater inflater;
    private List<ScImageBean> scImageBeanList;
    private Activity activity;
    private Handler handler;
    /**
     * Passed as arg2 with every tap message. It stays -1 until setGoodPostion is called.
     */
    private int goodPostion = -1;

    public SCImgAdapter(Activity activity, List<ScImageBean> scImageBeanList, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        //LayoutInflater是用来找res/layout/下的xml布局文件，并且实例化
        inflater = LayoutInflater.from(activity);

        this.scImageBeanList = scImageBeanList;
    }

    public void setGoodPostion(int goodPostion){
        this.goodPostion = goodPostion;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.adapter_scimg, parent, false);
        MyViewHolder holder = new MyViewHolder(convertView);
        return holder;
    }

    //当RecyclerView要求列表item显示出来时，它会调用这个方法
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ScImageBean scImageBean = scImageBeanList.get(position);
        // All three sections are hidden first, so a recycled holder shows only what this tile's
        // type turns back on.
        holder.rl_img_item.setVisibility(View.GONE);
        holder.rl_addimg_item.setVisibility(View.GONE);
        holder.ll_play_icon.setVisibility(View.GONE);
        if(scImageBean.getType() == 0){
            holder.rl_addimg_item.setVisibility(View.VISIBLE);
            // Sets the add tile's tip text. With only the add tile it invites adding media, and
            // with a video first plus the add tile it asks for a cover. Otherwise it counts the
            // other tiles against 9: for example, 3 images and the add tile give 3/9.
            if (getItemCount() == 1) {
                //初始时
                holder.tv_addimg_tip.setText("添加视频或图片");
            } else if(getItemCount() == 2 && scImageBeanList.get(0).getType() == 2){
                //只发视频时
                holder.tv_addimg_tip.setText("上传封面");
            } else {
                holder.tv_addimg_tip.setText(scImageBeanList.size()-1+"/9");
            }
        }else if(scImageBean.getType() == 1){
            // Loads the image as a centre-cropped bitmap. It is transparent while loading and
            // shows a centred default icon on a background drawable on failure. On success, the
            // bitmap is replaced by a rounded drawable using the padding4dp radius.
            Glide.with(activity).load(scImageBean.getImgUrl()).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.iv_img_item){
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.lang_colortransparent));
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    view.setBackgroundResource(R.drawable.bg_rect_bg_4dp);
                    view.setScaleType(ImageView.ScaleType.CENTER);
                    view.setImageResource(R.mipmap.image_def);
                }

                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(activity.getResources().getDimension(R.dimen.padding4dp));
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
            holder.rl_img_item.setVisibility(View.VISIBLE);
        }else if(scImageBean.getType() == 2){
            // Builds a file Uri from getVideoUrl(), so that value must be a local path. The result
            // goes through the same rounded-corner target as images.
            Uri imageUri = Uri.fromFile(new File(scImageBean.getVideoUrl()));
            Glide.with(activity).load(imageUri).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.iv_img_item) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.lang_colortransparent));
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    view.setBackgroundResource(R.drawable.bg_rect_bg_4dp);
                    view.setScaleType(ImageView.ScaleType.CENTER);
                    view.setImageResource(R.mipmap.image_def);
                }

                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(activity.getResources().getDimension(R.dimen.padding4dp));
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
            holder.rl_img_item.setVisibility(View.VISIBLE);
            holder.ll_play_icon.setVisibility(View.VISIBLE);//播放Icon
        }

        // what 1 marks a delete tap, with this bind's position in arg1 and goodPostion in arg2.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = position;
                    message.arg2 = goodPostion;
                    handler.sendMessage(message);
                }
            }
        });

        // A tap anywhere on the tile, the add tile included, posts what 0 with the same arguments.
        holder.ll_scimg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.arg1 = position;
                    message.arg2 = goodPostion;
                    handler.sendMessage(message);
                }
            }
        });
    }

    //这个方法返回RecyclerView的item的数量
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (scImageBeanList != null) {
            return scImageBeanList.size();
        }
        return 0;
    }

    /**
     * 获取已上传的素材数量
     * @return
     */
    public int getUpCount(){
        // Counts image tiles, plus a video only when it is the sole item or item 1 is the add
        // tile. For example, [video, add] gives 1, [video, image, add] gives 1 from the image
        // alone, and [image, image, add] gives 2. Unlike getItemCount, this needs a non-null list.
        int count = 0;
        if (scImageBeanList.size() > 0) {
            for (ScImageBean scImageBean : scImageBeanList) {
                if (scImageBean.getType() == 1) {
                    count += 1;
                } else if(scImageBean.getType() == 2 && (scImageBeanList.size() <=1 || scImageBeanList.get(1).getType() == 0)){
                    //只发视频时
                    count += 1;
                }
            }
        }

        return count;
    }

    /**
     * The constructor's ButterKnife.bind call fills the seven annotated views through
     * SCImgAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_scimg_item)
        LinearLayout ll_scimg_item;

        @BindView(R.id.rl_img_item)
        RelativeLayout rl_img_item;

        @BindView(R.id.rl_addimg_item)
        RelativeLayout rl_addimg_item;

        @BindView(R.id.iv_img_item)
        ImageView iv_img_item;

        @BindView(R.id.tv_addimg_tip)
        TextView tv_addimg_tip;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        @BindView(R.id.ll_play_icon)
        LinearLayout ll_play_icon;

        public MyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
