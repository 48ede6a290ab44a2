/*
 * A small stand-in for the horizontal calendar library (in.akshit.horizontalcalendar), which the
 * package registry does not serve. It holds only the members the app calls: the two inflation
 * constructors, setUpCalendar(start, end, dates, listener) and the listener's
 * onDateSelected(String). Its views are built in code; it needs no resources.
 */
package in.akshit.horizontalcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A horizontally scrolling row of day cells. Each cell shows the weekday, the day of the month and
 * the month; the days listed in setUpCalendar's dates are marked, the selected day is highlighted
 * (today at first), and a tap selects a day and hands its date ("dd-MM-yyyy") to the listener.
 * Each cell's tag is its date, so {@code findViewWithTag("05-03-2024")} finds it.
 */
public class HorizontalCalendarView extends HorizontalScrollView {

    /** Called with the tapped day as "dd-MM-yyyy". */
    public interface OnCalendarListener {
        void onDateSelected(String date);
    }

    private static final int COLOR_TEXT = Color.parseColor("#212121");
    private static final int COLOR_TEXT_SECONDARY = Color.parseColor("#757575");
    private static final int COLOR_MARKED = Color.parseColor("#BBDEFB");
    private static final int COLOR_MARKED_TEXT = Color.parseColor("#0D47A1");
    private static final int COLOR_SELECTED = Color.parseColor("#1565C0");
    private static final int COLOR_SELECTED_TEXT = Color.WHITE;

    private final LinearLayout row;
    private final Set<String> markedDates = new HashSet<>();
    private final List<TextView[]> cellTexts = new ArrayList<>();
    private final List<LinearLayout> cells = new ArrayList<>();
    private OnCalendarListener listener;
    private LinearLayout selectedCell;

    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(dp(4), dp(4), dp(4), dp(4));
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one cell per day from {@code start} to {@code end} (milliseconds, both days
     * included), marks the days in {@code dates} ("dd-MM-yyyy"), selects today when it is in the
     * range and calls {@code listener} when a day is tapped.
     */
    public void setUpCalendar(long start, long end, ArrayList<String> dates,
                              OnCalendarListener listener) {
        this.listener = listener;
        markedDates.clear();
        if (dates != null) markedDates.addAll(dates);
        row.removeAllViews();
        cells.clear();
        cellTexts.clear();
        selectedCell = null;

        SimpleDateFormat keyFormat = new SimpleDateFormat(Tools.DATE_FORMAT, Locale.ENGLISH);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String today = Tools.getFormattedDateToday();

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Math.min(start, end));
        clearTime(day);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(Math.max(start, end));
        clearTime(last);

        LinearLayout todayCell = null;
        while (!day.after(last)) {
            String key = keyFormat.format(day.getTime());
            LinearLayout cell = buildCell(key,
                    weekdayFormat.format(day.getTime()),
                    String.valueOf(day.get(Calendar.DAY_OF_MONTH)),
                    monthFormat.format(day.getTime()));
            row.addView(cell);
            if (key.equals(today)) todayCell = cell;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        for (int i = 0; i < cells.size(); i++) paint(i);
        if (todayCell != null) {
            select(todayCell);
            final LinearLayout target = todayCell;
            post(() -> scrollTo(Math.max(0,
                    target.getLeft() - (getWidth() - target.getWidth()) / 2), 0));
        }
    }

    private LinearLayout buildCell(String key, String weekday, String dayOfMonth, String month) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(dp(8), dp(6), dp(8), dp(6));
        cell.setMinimumWidth(dp(52));
        cell.setClickable(true);
        cell.setTag(key);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(3), 0, dp(3), 0);
        cell.setLayoutParams(params);

        TextView weekdayView = text(context, weekday, 12f, false);
        TextView dayView = text(context, dayOfMonth, 18f, true);
        TextView monthView = text(context, month, 12f, false);
        cell.addView(weekdayView);
        cell.addView(dayView);
        cell.addView(monthView);

        cell.setOnClickListener(this::onCellClicked);
        cells.add(cell);
        cellTexts.add(new TextView[] {weekdayView, dayView, monthView});
        return cell;
    }

    private void onCellClicked(View view) {
        select((LinearLayout) view);
        if (listener != null) listener.onDateSelected((String) view.getTag());
    }

    private void select(LinearLayout cell) {
        LinearLayout previous = selectedCell;
        selectedCell = cell;
        if (previous != null) paint(cells.indexOf(previous));
        paint(cells.indexOf(cell));
    }

    private void paint(int index) {
        if (index < 0) return;
        LinearLayout cell = cells.get(index);
        boolean selected = cell == selectedCell;
        boolean marked = markedDates.contains((String) cell.getTag());
        int background = selected ? COLOR_SELECTED : marked ? COLOR_MARKED : Color.TRANSPARENT;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dp(8));
        shape.setColor(background);
        cell.setBackground(shape);
        cell.setSelected(selected);
        TextView[] texts = cellTexts.get(index);
        int main = selected ? COLOR_SELECTED_TEXT : marked ? COLOR_MARKED_TEXT : COLOR_TEXT;
        int secondary = selected ? COLOR_SELECTED_TEXT : marked ? COLOR_MARKED_TEXT
                : COLOR_TEXT_SECONDARY;
        texts[0].setTextColor(secondary);
        texts[1].setTextColor(main);
        texts[2].setTextColor(secondary);
    }

    private static TextView text(Context context, String value, float sizeSp, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
