package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;

/**
 * View model of the splash screen.
 */
public class SplashModel extends BaseLangViewModel {
}
