// Stand-in for the sunyuan calendar library's selection (not served): the first and last day of
// a range.
package com.sunyuan.calendarlibrary.model;

public class CalendarSelectDay<K extends CalendarDay> {
    private K firstSelectDay;
    private K lastSelectDay;

    public K getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(K firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public K getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(K lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
