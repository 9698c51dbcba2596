package com.ellanor.sudian;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;

// Base of the older product list screens: the shared base activity of the app.
public abstract class BaseActivity<P extends BaseLangPresenter> extends BaseLangActivity<P> {
}
