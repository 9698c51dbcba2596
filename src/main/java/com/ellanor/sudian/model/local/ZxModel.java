package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;

/**
 * View model of the account cancel screens (they only listen for the request keys).
 */
public class ZxModel extends BaseLangViewModel {
}
