/*
 * Shows a date picker dialog anchored to the bottom of the screen and reports a start date and a
 * derived end date to a DateSelectI callback. The constructor inflates the layout and builds the
 * dialog once. showDialog() can then be called again and again, and it resets the picker to the
 * current date each time. On confirm, the picked day is formatted as the start. The end adds
 * intervalDayNum days to it, and is clamped to the last day of the start's month when that
 * addition lands in another month.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.DateSelectI;

import java.util.Calendar;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;

public class DataSelDialog {
    private Activity context;
    private Dialog overdialog;

    /**
     * The number of days added to the picked date to get the end date.
     */
    private int intervalDayNum;

    @BindView(R.id.datePicker)
    DateTimePickerView datePicker;

    private DateSelectI dateSelectI;

    public DataSelDialog(Activity context,int intervalNum,DateSelectI dateSelectI) {
        this.context = context;
        this.dateSelectI = dateSelectI;
        this.intervalDayNum = intervalNum;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_select_data, null);
        // Fills datePicker and routes the two button clicks to onClick, so it must run before the
        // picker is used.
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.getWindow().setWindowAnimations(R.style.mystyle);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window dialogWindow = overdialog.getWindow();
            // The decor view's padding is cleared so that the MATCH_PARENT width really spans the
            // screen from edge to edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        } else
            overdialog.show();
        if(datePicker!=null){
            // Each showing starts again from the current date and drops whatever was picked
            // before.
            datePicker.setSelectedDate(Calendar.getInstance());
        }
    }


    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                overdialog.cancel();
                break;
            case R.id.btn_confirm:
                if(dateSelectI!=null){
                    // Java evaluates arguments left to right, so the start string is built before
                    // getEndDateString moves its calendar. Both strings have the form
                    // year.month.day.
                    dateSelectI.selectDate(getDateString(datePicker.getSelectedDate()),getEndDateString(datePicker.getSelectedDate()));
                }
                overdialog.cancel();
                break;
        }
    }
    private String getDateString(Calendar cal) {
        int y, m, d, h, n;
        String timeString = "";
        Calendar mycalendar = cal;
        y = mycalendar.get(Calendar.YEAR);
        m = mycalendar.get(Calendar.MONTH);
        d = mycalendar.get(Calendar.DAY_OF_MONTH);
        h = mycalendar.get(Calendar.HOUR_OF_DAY);
        n = mycalendar.get(Calendar.MINUTE);
        // Calendar.MONTH counts from zero, hence m + 1. %02d pads the month and day to two digits.
        timeString = String.format(Locale.getDefault(), "%d.%02d.%02d", y, m + 1, d);
        return timeString;
    }
    // 结束日期不跨月，超出当月时取当月最后一天
    private String getEndDateString(Calendar cal) {
        int y, m, d, h, n;
        String timeString = "";
        Calendar mycalendar = cal;
        y = mycalendar.get(Calendar.YEAR);
        m = mycalendar.get(Calendar.MONTH);
        d = mycalendar.get(Calendar.DAY_OF_MONTH);
        h = mycalendar.get(Calendar.HOUR_OF_DAY);
        n = mycalendar.get(Calendar.MINUTE);
        // This moves the calendar that was passed in, not a copy of it.
        mycalendar.add(Calendar.DAY_OF_MONTH, intervalDayNum);
        // Example: picking the 28th of a 31-day month with an interval of 6 lands on the 3rd of
        // the next month. The months differ, so the end becomes the 31st of the picked month.
        // Picking the 10th instead gives the 16th.
        if(m!=mycalendar.get(Calendar.MONTH)){
            // Undoing the addition first returns to the original month, so getActualMaximum reads
            // the length of that month.
            mycalendar.add(Calendar.DAY_OF_MONTH, -intervalDayNum);
            mycalendar.set(Calendar.DAY_OF_MONTH, mycalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        // The fields are read again because the calendar has moved.
        y = mycalendar.get(Calendar.YEAR);
        m = mycalendar.get(Calendar.MONTH);
        d = mycalendar.get(Calendar.DAY_OF_MONTH);
        h = mycalendar.get(Calendar.HOUR_OF_DAY);
        n = mycalendar.get(Calendar.MINUTE);
        timeString = String.format(Locale.getDefault(), "%d.%02d.%02d", y, m + 1, d);
        return timeString;
    }
}
