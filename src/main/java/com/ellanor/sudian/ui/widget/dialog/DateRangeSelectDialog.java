/*
 * Builds a calendar sheet at the bottom of the screen, where the user picks a range of days, and
 * shows it right away. The constructor first turns the given start and end Dates into the
 * calendarSelectDay selection. It then inflates and binds the layout, sets up the calendar view
 * from that selection and shows the dialog. Each pick in the calendar replaces calendarSelectDay
 * through a listener. OK sends both ends of the range to the DateSelectI as yyyy-MM-dd strings,
 * and cancel dismisses the dialog and calls the callback's cancel().
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.DateSelectI;
import com.sunyuan.calendarlibrary.CalendarView;
import com.sunyuan.calendarlibrary.CalendarViewWrapper;
import com.sunyuan.calendarlibrary.MonthTitleViewCallBack;
import com.sunyuan.calendarlibrary.OnCalendarSelectDayListener;
import com.sunyuan.calendarlibrary.SelectionMode;
import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRangeSelectDialog {

    private Activity context;
    private Dialog overdialog;

    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    // 取消dialog并回调dialog取消事件
    private DateSelectI dateSelectI;

    /**
     * The pattern for the strings passed to the callback.
     */
    private static final String FORMAT = "yyyy-MM-dd";

    /**
     * Holds the current range. initSelectCalendar sets it first, and the calendar's listener
     * replaces it on each pick, so onViewClicked reads the latest selection.
     */
    private CalendarSelectDay<CalendarDay> calendarSelectDay;

    public DateRangeSelectDialog(Activity context, Date start, Date end, DateSelectI dateSelectI) {
        this.context = context;
        this.dateSelectI = dateSelectI;
        // Must run before initView, because initDateView hands calendarSelectDay to the calendar
        // and reads its last day; in the other order the field would still be null.
        initSelectCalendar(start, end);
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_date_range_select, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.getWindow().setWindowAnimations(R.style.mystyle);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        initDateView();
        // Showing the dialog is part of construction, so callers don't need to call showDialog
        // themselves.
        showDialog();
    }

    private void initDateView() {
        // The upper bound is the moment of construction, so days after today can't be picked.
        Calendar minCalendar = Calendar.getInstance();
        Date now = minCalendar.getTime();
        Date minData = null;
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
        try {
            // The lower bound of the range that can be picked is the fixed day parsed from this
            // string.
            minData = sdf.parse("2020-01-01");
        } catch (Exception e) {
            e.printStackTrace();
        }
        minCalendar.setTime(minData);
        Date minDate = minCalendar.getTime();
        // RANGE mode lets the user pick a first and a last day, and the selection passed in
        // appears already selected.
        CalendarViewWrapper.wrap(calendarView)
                .setDateRange(minDate, now)
                .setCalendarSelectDay(calendarSelectDay)
                .setSelectionMode(SelectionMode.RANGE)
                .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
                    @Override
                    public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
                        // Replaces the field so that the OK button reads the newest selection.
                        DateRangeSelectDialog.this.calendarSelectDay = calendarSelectDay;
                    }
                })
                .setStick(true)
                .setShowMonthTitleView(true)
                .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                    @Override
                    public View getMonthTitleView(int position, Date now) {
                        View monthTitleView = View.inflate(context, R.layout.layout_calendar_month_title, null);
                        TextView tvMonthTitle = monthTitleView.findViewById(R.id.tv_month_title);
                        // Each month header shows the year and month of the date that the calendar
                        // passes in.
                        tvMonthTitle.setText(formatDate("yyyy年MM月", now));
                        return monthTitleView;
                    }
                })
                .display();
        // Scrolls to the month that holds the preselected end day; a position of -1 skips the
        // scroll.
        int position = calendarView.covertToPosition(calendarSelectDay.getLastSelectDay());
        if (position != -1) {
            calendarView.smoothScrollToPosition(position);
        }
    }

    /**
     * A new SimpleDateFormat is created on each call, using the default locale.
     */
    public String formatDate(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Calendar.setTime reads both dates, so neither may be null. Only the year, month and day are
     * kept, so the time of day is dropped.
     */
    private void initSelectCalendar(Date start, Date end) {
        calendarSelectDay = new CalendarSelectDay<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(end);
        calendarSelectDay.setLastSelectDay(new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));

        calendar.setTime(start);
        calendarSelectDay.setFirstSelectDay(new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window dialogWindow = overdialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height comes from a fixed dimension resource, while the width fills the screen.
            lp.height = (int) context.getResources().getDimension(R.dimen.height_430dp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        } else
            overdialog.show();
    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The dialog is dismissed first and the caller is told of the cancel after that.
                // dateSelectI is used here without a null check.
                overdialog.dismiss();
                dateSelectI.cancel();
                break;
            case R.id.btn_ok:
                if (calendarSelectDay.getFirstSelectDay() == null || calendarSelectDay.getLastSelectDay() == null)
                    break;
                // Each CalendarDay becomes a Date and is formatted as yyyy-MM-dd before the
                // callback runs. The dialog closes only after the callback returns.
                dateSelectI.selectDate(formatDate(FORMAT, calendarSelectDay.getFirstSelectDay().toDate()), formatDate(FORMAT, calendarSelectDay.getLastSelectDay().toDate()));
                overdialog.dismiss();
                break;
        }
    }
}
