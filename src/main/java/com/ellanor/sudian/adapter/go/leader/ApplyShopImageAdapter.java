/*
 * Shows the set of images needed for a shop application as a grid of fixed-size tiles and tracks
 * which ones have been uploaded. Each tile sends its item's `what` code through the supplied
 * Handler when tapped. The owner later calls setImgUrl with that code and the uploaded URL, which
 * redraws the list. Before submitting, the owner can call checkImgs to test that every required
 * image has a URL.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.ApplyImageBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class ApplyShopImageAdapter extends BaseLangAdapter<ApplyImageBean> {

    private Handler handler;

    private int width;
    private int height;

    public ApplyShopImageAdapter(Activity activity, List<ApplyImageBean> data, Handler handler) {
        super(activity, R.layout.adapter_apply_shop_image, data);
        this.handler = handler;
        // Tile width is half of the display width minus a 50dp margin. For example, a 1080 px
        // screen with a 150 px margin gives 930 / 2 = 465. Height is then 96 × 465 / 152 = 293
        // after truncation, so every tile keeps a 96:152 height-to-width ratio.
        float screenH = BBCUtil.getDisplayWidth(activity) - activity.getResources().getDimension(R.dimen.design_50dp);
        width = (int) (screenH/2.0F);
        int standerW = 96;
        int standerH = 152;
        // This local shadows the field, which is why the result is written through this.height.
        double height = (standerW * width);
        this.height = (int) (height*1d/standerH);
    }

    public int getWidth(){
        return width;
    }
    public int getHeight(){
        return height;
    }

    /**
     * 绑定数据
     */
    @Override
    public void convert(BaseLangViewHolder helper, final int position, final ApplyImageBean item) {

        ImageView iv_image = helper.getView(R.id.iv_image);

        // A URL, once set, takes priority over the item's default resource.
        if(!BBCUtil.isEmpty(item.getImgUrl())){
            ImageLoadUtils.doLoadImageUrl(iv_image,item.getImgUrl());
        }else{
            iv_image.setImageResource(item.getDefRes());
        }
        iv_image.setLayoutParams(new LinearLayout.LayoutParams(width,height));

        helper.setText(R.id.tv_name,item.getName());


        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item's code is sent, so the receiver must map it back to the tile, as
                // setImgUrl does.
                handler.sendEmptyMessage(item.getWhat());
            }
        });

    }

    /**
     * Updates the first item whose code matches and ignores any later items with the same code.
     * The list is still refreshed when nothing matches.
     */
    public void setImgUrl(int what, String imgUrl){
        for (ApplyImageBean model :data ) {
            if(model.getWhat() == what){
                model.setImgUrl(imgUrl);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns false at the first required item with an empty URL; an empty list passes.
     */
    public boolean checkImgs(){
        for (ApplyImageBean model : data) {
            // 图片类型 10 和 9 不要求必须上传
            if(model.getWhat()==10 ||
                    model.getWhat()==9){

            }
            else{
                if(BBCUtil.isEmpty(model.getImgUrl())){
                    return false;
                }
            }
        }
        return true;
    }
}
