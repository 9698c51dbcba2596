// Stand-in for the sunyuan calendar library's CalendarView (not served): a vertical list of
// months, each a title and a grid of days; tapping days in the allowed range picks the first
// and then the last day of a range and tells the listener.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarView extends RecyclerView {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#F23030");
    private static final int IN_RANGE_COLOR = Color.parseColor("#FDE3E3");

    private CalendarDay minDay;
    private CalendarDay maxDay;
    private CalendarSelectDay<CalendarDay> selection;
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private boolean showMonthTitleView;
    private MonthTitleViewCallBack monthTitleViewCallBack;

    public CalendarView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The mode argument is never read, so every view gets the first-then-last range picking, while
     * the library also offers single-day selection through SelectionMode.
     */
    void setUp(Date minDate, Date maxDate, CalendarSelectDay<CalendarDay> selection, SelectionMode mode,
               OnCalendarSelectDayListener<CalendarDay> listener, boolean showMonthTitleView,
               MonthTitleViewCallBack monthTitleViewCallBack) {
        Date now = new Date();
        this.minDay = toDay(minDate != null ? minDate : now);
        this.maxDay = toDay(maxDate != null ? maxDate : now);
        this.selection = selection != null ? selection : new CalendarSelectDay<CalendarDay>();
        this.listener = listener;
        this.showMonthTitleView = showMonthTitleView;
        this.monthTitleViewCallBack = monthTitleViewCallBack;
        setAdapter(new MonthAdapter());
    }

    /** Position of the month holding the day, or -1 when the day is outside the shown months. */
    public int covertToPosition(CalendarDay day) {
        if (day == null || minDay == null) {
            return -1;
        }
        int position = (day.getYear() - minDay.getYear()) * 12 + day.getMonth() - minDay.getMonth();
        return position >= 0 && position < monthCount() ? position : -1;
    }

    private int monthCount() {
        return (maxDay.getYear() - minDay.getYear()) * 12 + maxDay.getMonth() - minDay.getMonth() + 1;
    }

    private static CalendarDay toDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void onDayClicked(CalendarDay day) {
        CalendarDay first = selection.getFirstSelectDay();
        CalendarDay last = selection.getLastSelectDay();
        if (first == null || last != null || day.compareTo(first) < 0) {
            selection.setFirstSelectDay(day);
            selection.setLastSelectDay(null);
        } else {
            selection.setLastSelectDay(day);
        }
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onCalendarSelectDay(selection);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout month = new LinearLayout(parent.getContext());
            month.setOrientation(LinearLayout.VERTICAL);
            month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(month);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            LinearLayout month = (LinearLayout) holder.itemView;
            month.removeAllViews();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(minDay.getYear(), minDay.getMonth(), 1);
            calendar.add(Calendar.MONTH, position);
            int year = calendar.get(Calendar.YEAR);
            int monthIndex = calendar.get(Calendar.MONTH);

            if (showMonthTitleView) {
                View title = monthTitleViewCallBack != null
                        ? monthTitleViewCallBack.getMonthTitleView(position, calendar.getTime()) : null;
                if (title == null) {
                    TextView text = new TextView(month.getContext());
                    text.setText(String.format(Locale.getDefault(), "%d年%02d月", year, monthIndex + 1));
                    text.setPadding(dp(16), dp(8), dp(16), dp(8));
                    title = text;
                }
                if (title.getParent() instanceof ViewGroup) {
                    ((ViewGroup) title.getParent()).removeView(title);
                }
                month.addView(title);
            }

            LinearLayout week = newRow(month.getContext());
            for (String name : WEEK_DAYS) {
                week.addView(newCell(month.getContext(), name, Color.GRAY));
            }
            month.addView(week);

            int firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            for (int cell = 0; cell < firstWeekDay + days; cell++) {
                if (cell % 7 == 0) {
                    row = newRow(month.getContext());
                    month.addView(row);
                }
                if (cell < firstWeekDay) {
                    row.addView(newCell(month.getContext(), "", Color.BLACK));
                    continue;
                }
                final CalendarDay day = new CalendarDay(year, monthIndex, cell - firstWeekDay + 1);
                boolean enabled = day.compareTo(minDay) >= 0 && day.compareTo(maxDay) <= 0;
                TextView dayView = newCell(month.getContext(), String.valueOf(day.getDay()),
                        enabled ? Color.BLACK : Color.LTGRAY);
                styleSelection(dayView, day);
                if (enabled) {
                    dayView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDayClicked(day);
                        }
                    });
                }
                row.addView(dayView);
            }
            while (row != null && row.getChildCount() < 7) {
                row.addView(newCell(month.getContext(), "", Color.BLACK));
            }
        }

        @Override
        public int getItemCount() {
            return minDay == null ? 0 : monthCount();
        }

        private void styleSelection(TextView dayView, CalendarDay day) {
            CalendarDay first = selection.getFirstSelectDay();
            CalendarDay last = selection.getLastSelectDay();
            if (day.equals(first) || day.equals(last)) {
                dayView.setBackgroundColor(SELECTED_COLOR);
                dayView.setTextColor(Color.WHITE);
            } else if (first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0) {
                dayView.setBackgroundColor(IN_RANGE_COLOR);
            }
        }

        private LinearLayout newRow(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            return row;
        }

        private TextView newCell(Context context, String text, int color) {
            TextView cell = new TextView(context);
            cell.setText(text);
            cell.setTextColor(color);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, dp(40), 1f));
            return cell;
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(View itemView) {
            super(itemView);
        }
    }
}
