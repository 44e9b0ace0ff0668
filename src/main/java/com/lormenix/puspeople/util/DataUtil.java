/*
 * Gathers static helpers shared across the app: constants and date formats, form checks, number
 * and image conversions, JSON unwrapping, and dictionary lookups through the two DAOs. The checks
 * show a PopUpIKnow popup and return true when input is rejected, so callers stop on true. Apart
 * from the public static fields, nothing is kept between calls.
 */
package com.lormenix.puspeople.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.Dao.DictionaryAddrDao;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.Json.Data;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressWarnings("deprecation")
public class DataUtil {

    /**
     * Notice kind codes, spaced 100 apart from the first-page value.
     */
    public static final int POLICE_NOTICE_KINDE_FIRSTPAGE = 2070000;
    public static final int POLICE_NOTICE_KINDE_ANTI_SPOOFING = 2070100;
    public static final int POLICE_NOTICE_KINDE_ANTI_THEFT = 2070200;
    public static final int POLICE_NOTICE_KINDE_DRUG_CONTROL = 2070300;
    public static final int POLICE_NOTICE_KINDE_ANTI_HERESY = 2070400;
    public static final int POLICE_NOTICE_KINDE_FIRE_SAFETY = 2070500;
    public static final int POLICE_NOTICE_KINDE_ENTER_LEAVE_COUNTRY = 2070600;
    public static final int POLICE_NOTICE_KINDE_OTHER = 2070700;
    public static final int CERTIFICATION_PASS = 101;
    public static final int CERTIFICATION_FAILE = 102;
    public static final int CERTIFICATION_NEVER = 103;
    public static final int CERTIFICATION_CHECK = 104;
    /**
     * Push identifiers and update details start unset (null) and are assigned outside this class.
     */
    public static String PUSH_USER_ID;
    public static String PUSH_CHANNEL_ID;
    public static String PUSH_APP_ID;
    public static String downloadUrl = null;
    public static String newVersionName = null;
    public static String newVersionMessage = null;
    /**
     * Resolved once at class load from the external storage root, with a trailing slash so file
     * names can be appended directly.
     */
    public static String sdpath = Environment.getExternalStorageDirectory() + "/pus_police/";
    /**
     * Holds the text noticeKind, the same name as the query parameter in NetUtil's notice URLs.
     */
    public static String POLICE_NOTICE_KINDE = "noticeKind";
    /**
     * Shared SimpleDateFormat instances using the default locale and time zone.
     */
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat NEW_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    public static final DateFormat DAY_FORMAT = new SimpleDateFormat("MM-dd");
    public static final DateFormat DATE_TIME_FORMAT2 = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Joins with commas and no spaces, so ["a","b","c"] gives "a,b,c" and an empty list gives "".
     * The comma test checks the built string's length, not the position, so ["", "b"] gives "b".
     */
    public static String list2String(List<String> list) {
        String res = "";
        if (!list.isEmpty()) {
            for (Object temp : list) {
                if (res.length()==0) {
                    res += temp.toString();
                } else {
                    res += "," + temp.toString();
                }
            }
        }
        return res;
    }

    public static final void toast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true with a popup unless the text is exactly 11 characters; only the length is
     * checked.
     */
    public static final boolean checkTel(Context context, TextView v) {
        if (v.getText().toString().length() != 11) {
            PopUpIKnow.iniPopupWindowNoBack(context, "电话号码位数不正确，请填写11位电话号码");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The EditText overload accepts 11 to 13 characters, so a 12-character entry passes here but
     * fails the TextView overload.
     */
    public static final boolean checkTel(Context context, EditText v) {
        if (v.getText().toString().length() < 11 || v.getText().toString().length() > 13) {
            PopUpIKnow.iniPopupWindowNoBack(context, "电话号码位数不正确，请填写11位电话号码");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true with a popup, the message plus a fixed suffix, when the text is empty;
     * whitespace-only text counts as filled.
     */
    public static final boolean checkTextView(Context context, TextView v, String message) {
        if (v.getText().toString() == null || "".equals(v.getText().toString())) {
            PopUpIKnow.iniPopupWindowNoBack(context, message + "信息填写不完整");
            return true;
        } else {
            return false;
        }
    }

    public static final boolean checkTextView(Context context, EditText v, String message) {
        if (v.getText().toString() == null || "".equals(v.getText().toString())) {
            PopUpIKnow.iniPopupWindowNoBack(context, message + "信息填写不完整");
            return true;
        } else {
            return false;
        }
    }
    /**
     * Silent variants that report emptiness without a popup and ignore the context.
     */
    public static final boolean checkTextView(Context context, TextView v) {
        if (v.getText().toString() == null || "".equals(v.getText().toString())) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean checkTextView(Context context, EditText v) {
        if (v.getText().toString() == null || "".equals(v.getText().toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scales to hundredths and uses Math.round, which rounds halves up: 3.14159 becomes 314.159,
     * rounds to 314, and returns 3.14.
     */
    public static double convert(double value) {
        long l1 = Math.round(value * 100);
        return (double) l1 / 100;
    }

    /**
     * On lookup failure it prints the trace and returns a fixed fallback label instead of null.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "版本号未知";
    }

    /**
     * PNG is lossless, so Android ignores bitmapQuality here; the Base64 text uses DEFAULT mode
     * with line breaks.
     */
    public static String bitmaptoString(Bitmap bitmap, int bitmapQuality) {
        if (bitmap == null) return null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, bitmapQuality, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Narrows to float precision and widens back, so 0.1 returns 0.10000000149011612.
     */
    public static double float2double(double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        float f = bigDecimal.floatValue();
        return f;
    }

    /**
     * Callers get "" both on failure and on an empty payload, so the two cannot be told apart.
     */
    public static String getDataFromJSON(String s) {
        Data data = JSON.parseObject(s, Data.class);
        return data.isSuccess() ? data.getData() : "";
    }

    /**
     * Finds the code for the name in the general dictionary, then lists the names whose parent is
     * that code. An unknown name gives an empty array rather than null.
     */
    public static String[] getChooseList(Context context, String name) {
        DictionaryDao dictionaryDao = DictionaryDao.getInstance(context);
        Log.e("DataUtil:", "要查找的name为" + name);
        String code = dictionaryDao.selectCodeByName(name);
        Log.e("DataUtil:", "要查找的code为" + code);
        if (code == null) {
            return new String[0];
        }
        List<String> list = dictionaryDao.selectNameByParent(code);
        String[] strs = list.toArray(new String[list.size()]);
        return strs;
    }

    public static String uriToRealPath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        // No cursor, no row or no data column gives null, which the callers treat as no picture.
        if (cursor == null) {
            return null;
        }
        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String realPath = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
        cursor.close();
        return realPath;
    }

    /**
     * Takes the parent code directly, skipping getChooseList's name-to-code step.
     */
    public static String[] getChooseListByCode(Context context, String code) {
        DictionaryDao dictionaryDao = DictionaryDao.getInstance(context);
        Log.e("DataUtil:", "要查找的code为" + code);
        List<String> list = dictionaryDao.selectNameByParent(code);
        String[] strs = list.toArray(new String[list.size()]);
        return strs;
    }

    /**
     * Same two-step lookup as getChooseList, but against DictionaryAddrDao.
     */
    public static String[] getChooseAddrList(Context context, String name) {
        DictionaryAddrDao dictionaryDao = DictionaryAddrDao.getInstance(context);
        Log.e("DataUtil:", "要查找的name为" + name);
        String code = dictionaryDao.selectCodeByName(name);
        Log.e("DataUtil:", "要查找的code为" + code);
        if (code == null) {
            return new String[0];
        }
        List<String> list = dictionaryDao.selectNameByParent(code);
        String[] strs = list.toArray(new String[list.size()]);
        return strs;
    }


    // The picked date is written into the view. The dialog does not block, so this returns
    // before the user confirms and the result is null; callers read the date from the view.
    public static String showDatePicker(Context context, final View v) {
        // A one-element array lets the listener, an inner class, write a value, but the listener
        // only runs after show returns.
        final String[] s = new String[1];
        // Date.getYear counts from 1900 and getMonth is zero-based, which matches the month index
        // DatePickerDialog expects, so the dialog opens on today.
        Date curTime = new Date(System.currentTimeMillis());
        DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month = (monthOfYear + 1) + "";
                String day = dayOfMonth + "";
                // Pads single digits: month index 2 and day 5 become "03" and "05", so the view
                // shows yyyyMMdd, while s[0] keeps the unpadded dash form.
                if ((monthOfYear + 1) / 10 == 0) {
                    month = "0" + (monthOfYear + 1);
                }
                if (dayOfMonth / 10 == 0) {
                    day = "0" + (dayOfMonth);
                }
                String datetime = String.format("%s%s%s", year, month, day);
                s[0] = String.format("%s-%s-%s", year, monthOfYear + 1, dayOfMonth);
                ((TextView) v).setText(datetime);
            }
        }, curTime.getYear() + 1900, curTime.getMonth(), curTime.getDate());
        datePicker.show();
        return s[0];
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
