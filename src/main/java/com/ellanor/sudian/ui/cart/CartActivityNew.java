/*
 * Hosts the cart screen by placing a CartFragment into the fl_content container during initView,
 * with a "canBack" argument set to true. Each resume starts TimeService. Activity results with
 * request code 111 and network refreshes are passed on to the held fragment, so they reach it only
 * after initView has created it.
 */
package com.ellanor.sudian.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.service.TimeService;

import java.util.Observable;

public class CartActivityNew extends  BaseLangActivity  {
    private FragmentManager fManager;
    private CartFragment cartFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cart_new;
    }

    @Override
    public void initView() {
        initLoading();
        fManager = getSupportFragmentManager();
        cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        cartFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved, and the "cartFragment" tag names the fragment in the manager.
        fManager.beginTransaction().replace(R.id.fl_content, cartFragment, "cartFragment").commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            startService(new Intent(this, TimeService.class));
        } catch (Exception ex){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 is relayed to the fragment; any other result stops at the base
        // class call above.
        if (requestCode == 111) {
            if(cartFragment !=null)
                cartFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        if(cartFragment !=null)
            cartFragment.refreshData();
    }
}
