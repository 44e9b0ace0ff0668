/*
 * Keeps one Calendar, set in the constructor from the given text. dateTimePicKDialog seeds a
 * DatePicker and a 24-hour TimePicker from it, stacks them in a scroll view and shows an
 * AlertDialog titled with the target's current text. On "设置" the picked values go into the
 * calendar and the target text. The calendar keeps the last choice, so a later dialog from the
 * same instance starts there.
 */
package com.lormenix.puspeople.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lormenix.puspeople.util.DataUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Date and time picker dialog that starts at a "yyyy-MM-dd HH:mm:ss" text (now if the text does
 * not parse) and writes the choice back in the same format.
 */
public class DateTimePickDialogUtil {
    private final Activity activity;
    /**
     * Starts at the current time and stays there when parsing fails.
     */
    private final Calendar calendar = Calendar.getInstance();

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        try {
            // Only ParseException is caught; the text must use DataUtil.DATE_TIME_FORMAT.
            calendar.setTime(DataUtil.DATE_TIME_FORMAT.parse(initDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public AlertDialog dateTimePicKDialog(final TextView target) {
        final DatePicker datePicker = new DatePicker(activity);
        final TimePicker timePicker = new TimePicker(activity);
        // Calendar.MONTH counts from 0, as DatePicker does, so the value passes through unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(layout);
        // The dialog is already shown when returned. The cancel button has no listener, so it only
        // closes the dialog and leaves the target as it was.
        return new AlertDialog.Builder(activity).setTitle(target.getText()).setView(scrollView)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Seconds are forced to 0, so picking 14:05 stores and shows 14:05:00.
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        target.setText(DataUtil.DATE_TIME_FORMAT.format(calendar.getTime()));
                    }
                })
                .setNegativeButton("取消", null).show();
    }
}
