/*
 * Shows the string passed under the argument key "name" in its tv_name text view when the view is
 * set up; it loads no data and reacts to no updates.
 */
package com.ellanor.sudian.go.ui.home;

import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;

import java.util.Observable;

public class TestFragment extends BaseLangFragment {

    @BindView(R.id.tv_name)
    TextView tvName;

    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void initView() {
        // Arguments are read in initView, so the fragment must be given a Bundle holding "name"
        // before its view is created.
        name = getArguments().getString("name");
        tvName.setText(name);
    }

    @Override
    public void initData() {

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void initPresenter() {

    }
}
