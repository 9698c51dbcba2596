package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.PhoneLTBean;

// Reports the phone number picked.
public interface SelectPhoneNumI {
    void selectPhoneNum(PhoneLTBean phoneLTBean);
}
