/*
 * Shows the tags fetched by the presenter as floating keyword bubbles and lets the user toggle up
 * to five of them. Selection state lives in each TagModel's checked flag inside the presenter's
 * model, and getTagList rebuilds the chosen set from those flags on every call. initData shows a
 * wait dialog and requests the list. The "reqTagList" notification sets up the bubble view and its
 * click handling. The submit button sends the chosen ids as one comma-separated string, and the
 * "saveTags" notification then closes the screen with RESULT_OK.
 */
package com.ellanor.sudian.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.TagModel;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.CircleView;
import com.ellanor.sudian.ui.widget.KeywordsFlow;

import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

public class MyTagActivity extends BaseLangActivity<LoginPresenter> {

    @BindView(R.id.key_words)
    KeywordsFlow keywordsFlow;
    @BindView(R.id.btn_summit)
    Button btn_summit;
    /**
     * Reused buffer for the comma-separated id list; it is emptied at the start of each submit.
     */
    private StringBuilder sb = new StringBuilder();
    @Override
    public void initView() {
        initTitleBar(true,"选择标签");
        initLoading();
    }

    /**
     * Feeds the first KeywordsFlow.MAX entries of arr. update sets MAX to the list size just
     * before calling this, so every fetched tag is fed.
     */
    private void feedKeywordsFlow(KeywordsFlow keywordsFlow, List<TagModel> arr) {
        for (int i = 0; i < KeywordsFlow.MAX; i++) {
            keywordsFlow.feedKeyword(arr.get(i));
        }
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this,LoginModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqTagList();
    }
    /**
     * The button is enabled only while at least one tag is checked. It is re-evaluated after each
     * bubble click and once after the list loads.
     */
    public void changeButtonState(){
        if(getTagList()!= null && getTagList().size() >0){
            btn_summit.setBackgroundResource(R.drawable.bg_rect_new);
            btn_summit.setEnabled(true);
        }else{
            btn_summit.setBackgroundResource(R.drawable.bg_rect_new3);
            btn_summit.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_summit)
    public void summit(){
        // Worked example: checked ids 3 and 7 build "3,7,", and deleteCharAt drops the trailing
        // comma to send "3,7". The order follows HashSet iteration, not the on-screen order.
        sb.delete(0,sb.length());
        for(TagModel tag : getTagList()){
            sb.append(tag.getId());
            sb.append(",");
        }
        sb.deleteCharAt(sb.length()-1);
        presenter.saveTags(sb.toString());
    }

    @Override
    public void update(Observable o, Object arg) {
        // The wait dialog is dismissed for every notification, whichever key arrives.
        dismissWaitDialog();
        if("reqTagList".equals(arg)){
            // MAX is static, so this size applies to every reader of KeywordsFlow.MAX, not only
            // this view.
            KeywordsFlow.MAX = presenter.model.getTagList().size();
            keywordsFlow.setDuration(800L);
            keywordsFlow.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleView circleView = (CircleView) v;
                    // Each bubble's view tag is an int array whose index 4 holds the tag id. That
                    // id is compared against every tag in the model.
                    int[] tags = (int[]) circleView.getTag();
                    for(TagModel tag : presenter.model.getTagList()){
                        if(tag.getId() == tags[4]){
                            if(!tag.isIfChecked()){
                                // The limit is checked before selecting. With five already chosen,
                                // a sixth tap shows a toast and breaks out before the flag flips,
                                // so that tag stays unchecked. Unchecking works at any count.
                                if(getTagList().size() == 5){
                                    ToastUtil.show(MyTagActivity.this,"最多只能选5个哦~");
                                    break;
                                }
                                circleView.setBackgroundResource(R.mipmap.tag_click_bg);
                                circleView.setTextColor(getResources().getColor(R.color.colorWhite));
                            }else{
                                circleView.setBackgroundResource(R.mipmap.tag_unclick_bg);
                                circleView.setTextColor(getResources().getColor(R.color.colorBlackText2));
                            }
                            // The flag flips after the restyle, which keeps the bubble's look and
                            // the model state in step.
                            tag.setIfChecked(!tag.isIfChecked());
                        }
                    }
                    changeButtonState();
                }
            });
            changeButtonState();
            feedKeywordsFlow(keywordsFlow, presenter.model.getTagList());
            keywordsFlow.go2Show(1);
            keywordsFlow.show();
        }else if("saveTags".equals(arg)){
            //退出当前页
            ActivityUtil.getInstance().exitResult(this,getIntent(),RESULT_OK);
        }
    }

    public Set<TagModel> getTagList() {
        // A new set is built from the model's flags on each call, so callers get a snapshot that
        // later toggles do not change.
        Set<TagModel> checkList = new HashSet<TagModel>();
        for (TagModel tag : presenter.model.getTagList()){
            if(tag.isIfChecked()){
                checkList.add(tag);
            }
        }
        return checkList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tag;
    }
}
