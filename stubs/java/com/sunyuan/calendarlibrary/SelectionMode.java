// Stand-in for the sunyuan calendar library's selection modes (not served).
package com.sunyuan.calendarlibrary;

public enum SelectionMode {
    RANGE
}
