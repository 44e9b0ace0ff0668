/*
 * Drives a registration screen where the user enters a phone number, a password twice and a
 * verification code, asks for the code, then submits. onCreate inflates the layout, binds the
 * widgets through the view injector and makes this activity the click listener. onClick starts
 * either a code request task or, once check passes, a registration task; both post form data
 * through the shared HTTP client from MyApplication. A successful code request starts a Timer
 * whose task counts down once a second and sends messages to handler, which changes the code
 * button. Touches outside the focused text field hide the soft keyboard.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.BackArrow;
import com.lormenix.puspeople.View.PopUpIKnow;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.model.bean.NetMessage;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.MyApplication;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.PasswordUtils;
import com.lormenix.puspeople.util.SharedPrefsUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * Implements BackArrow so the shared back control can end the screen, and OnClickListener so a
 * single onClick handles all three clickable widgets.
 */
public class RegisterActivity extends Activity implements BackArrow,View.OnClickListener{

    /**
     * Filled by RegisterActivity$$ViewInjector during ButterKnife.inject in onCreate and null
     * before that. They are package-visible so the injector can assign them directly.
     */
    @InjectView(R.id.to_login) TextView toLogin;
    @InjectView(R.id.user_account) EditText userAccount;
    @InjectView(R.id.user_password) EditText userPassword;
    @InjectView(R.id.confirm_password) EditText confirmPassword;
    @InjectView(R.id.identify_code) EditText identifyCode;
    @InjectView(R.id.get_identify) Button getIdentify;
    @InjectView(R.id.register_now) Button registerNow;

    /**
     * Created anew for each successful code request. It is cancelled by the countdown's last tick
     * or by onDestroy, and stays null until the first successful request.
     */
    private Timer countTimeTimer;
    /**
     * Message codes read by handler: disable the code button, restore it with its default label,
     * or show the remaining seconds.
     */
    private static final int SIGN_SET_UNCLICK = 1;
    private static final int SIGN_SET_CLICKABLE = 2;
    private static final int SIGN_SET_TIME = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // Must come after setContentView so the ids can be found, and before clickRegister, which
        // dereferences the injected fields.
        ButterKnife.inject(this);
        clickRegister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen closes, so its task no longer
        // posts messages to handler afterward.
        if (countTimeTimer != null) {
            countTimeTimer.cancel();
        }
    }

    public void clickRegister(){
        toLogin.setOnClickListener(this);
        registerNow.setOnClickListener(this);
        getIdentify.setOnClickListener(this);
    }


    @Override
    public void backArrowClick(View v){
        finish();
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.to_login:
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                finish();
                break;
            // The phone number must be non-empty and exactly 11 characters. Only then is the code
            // task started, on the thread pool executor rather than through plain execute.
            case R.id.get_identify:
                if (TextUtils.isEmpty(userAccount.getText())){
                    Toast.makeText(getApplicationContext(),"请输入手机号",Toast.LENGTH_LONG).show();
                }else if (userAccount.getText().length() != 11){
                    Toast.makeText(getApplicationContext(),"请输入正确的手机号",Toast.LENGTH_LONG).show();
                }else{
                    GetIdentityCodeByPhoneTask getIdentityCodeByPhoneTask =
                            new GetIdentityCodeByPhoneTask(userAccount.getText().toString());
                    getIdentityCodeByPhoneTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, NetUtil.POST_SEND_CODE);
                }

                break;
            case R.id.register_now:
                // Only a 0 from check starts registration. The task receives the raw password and
                // hashes it itself before sending.
                if(check() == 0){
                    new AsynRegisterTask(this, userAccount.getText().toString(), userPassword.getText().toString(),identifyCode.getText().toString())
                            .execute(NetUtil.REGISTER);

                }
                break;
        }
    }

    /**
     * Returns 0 when the account, password and confirmation are all non-empty and the two
     * passwords match. Otherwise it toasts the first rule that failed and returns -1. Example:
     * password "abc" with confirmation "abd" reaches the fourth branch and returns -1.
     */
    private int check()
    {
        int result = -1;

        if(userAccount.getText().toString().equals(""))
        {
            DataUtil.toast(this, "请填写用户名");
        }
        else if(userPassword.getText().toString().equals(""))
        {
            DataUtil.toast(this, "请填写密码");
        }
        else if(confirmPassword.getText().toString().equals(""))
        {
            DataUtil.toast(this, "请填写确认密码");
        }
        else if(!confirmPassword.getText().toString().equals(userPassword.getText().toString()))
        {
            DataUtil.toast(this, "两次密码不一致!");
        }
        else result = 0;
        return result;
    }

    /**
     * On ACTION_DOWN, hides the soft keyboard when the touch falls outside the focused text field,
     * then dispatches normally. Other actions go to the window first and fall back to onTouchEvent
     * when no view consumed them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) { return true; }
        return onTouchEvent(ev);
    }

    /**
     * True only when v is an EditText and the event point lies outside its window bounds; a null
     * or non-EditText focus gives false. Example: a field at left 40, top 300, sized 600 by 120,
     * spans x 40 to 640 and y 300 to 420. A touch at (100, 500) is below it, so this returns true.
     * Because the comparisons are strict, points exactly on an edge count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else { return true; }
        }
        return false;
    }


    /**
     * 注册的异步任务
     *
     */
    public class AsynRegisterTask extends AsyncTask<String, Integer, String>{

        private String userName = "";
        private String password = "";
        private Context context;
        private String code;

        /**
         * context is the activity itself, later used for the result popups and for shared
         * preferences.
         */
        public AsynRegisterTask(Context context, String userName, String password,String code) {
            this.userName = userName;
            this.password = password;
            this.context = context;
            this.code = code;
        }

        @Override
        protected void onPreExecute() {
            // Blocks a second submission while this request runs. Every branch of onPostExecute
            // makes the button clickable again.
            registerNow.setClickable(false);
            super.onPreExecute();
        }

        /**
         * params[0] is the endpoint URL. Returns the first line of a 200 response body, the status
         * code as text for any other status (for example "500"), or "error" on any exception.
         */
        @Override
        protected String doInBackground(String... params) {

            String result ;
            try {
                List<BasicNameValuePair> paramsList = new LinkedList();
                //进行MD5加密
                password = PasswordUtils.encrypt_MD5(password);
                paramsList.add(new BasicNameValuePair("username", userName));
                paramsList.add(new BasicNameValuePair("password", password));
                paramsList.add(new BasicNameValuePair("code", code ));
                HttpPost httpPost = new HttpPost(params[0]);
                httpPost.setEntity(new UrlEncodedFormEntity(paramsList, HTTP.UTF_8));
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
                // This local shadows the code field, which was already added to the form above, so
                // the form still carries the verification code.
                int code = response.getStatusLine().getStatusCode();
                if (code == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    result =  reader.readLine();
                } else {
                    result = code + "";
                }
                // Consumes the response body so the shared client's connection can be reused.
                EntityUtils.consume(response.getEntity());

            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            }
            return result ;
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            if (json != null)
                Log.e("register-return", json);
            // 请求失败时返回的不是JSON（如"error"或状态码）
            Result result = null;
            try {
                result = JSON.parseObject(json,Result.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(result == null){
                Toast.makeText(RegisterActivity.this,"网络连接错误",Toast.LENGTH_LONG).show();
                registerNow.setClickable(true);
            }else if(result.isSuccess()){
                PopUpIKnow.iniPopupWindow(context,result.getMessage());
                SharedPrefsUtil.putValue(context, "userName", userName);
                registerNow.setClickable(true);

            }else {
                PopUpIKnow.iniPopupWindowNoBack(context,result.getMessage());
                registerNow.setClickable(true);
            }
        }
    }
    /**
     *根据手机发送验证码
     *
     */
    class GetIdentityCodeByPhoneTask extends AsyncTask<String, Integer, NetMessage> {

        private String phoneNum;
        private String message;

        public GetIdentityCodeByPhoneTask( String phoneNum) {
            this.phoneNum = phoneNum;
        }

        /**
         * Posts the number as "mobile" to params[0] and parses the first line of a 200 body into a
         * NetMessage. Any other status or an exception yields null, which onPostExecute treats as
         * a network error.
         */
        @Override
        protected NetMessage doInBackground(String... params) {
            NetMessage result ;
            try {
                List<BasicNameValuePair> paramsList = new LinkedList();
                paramsList.add(new BasicNameValuePair("mobile", phoneNum));
                HttpPost httpPost = new HttpPost(params[0]);
                httpPost.setEntity(new UrlEncodedFormEntity(paramsList, HTTP.UTF_8));
                Log.e("login url:", params[0]);
                Log.e("mobile:", phoneNum);
                HttpResponse response = MyApplication.getInstance().getHttpclient().execute(httpPost);
                int code = response.getStatusLine().getStatusCode();
                Log.e("code",code + "");
                if (code == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream is = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String json = reader.readLine();
                    result = JSON.parseObject(json, NetMessage.class);
                } else {
                    result = null;
                }
                EntityUtils.consume(response.getEntity());

            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result ;

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Keeps the button from starting another request while this one is pending. Only the
            // failure branches re-enable it directly.
            getIdentify.setClickable(false);

        }

        @Override
        protected void onPostExecute(NetMessage netMessage) {
            if(netMessage == null)
            {
                Toast.makeText(RegisterActivity.this,"网络连接错误",Toast.LENGTH_LONG).show();
                getIdentify.setClickable(true);
            }
            else if (netMessage.getSuccess()){
                Log.e("getCode",netMessage.getMessage()+netMessage.getSuccess());

                // On success the button stays unclickable, and the countdown re-enables it after
                // its final tick. There is no initial delay, so the first tick runs at once, then
                // every 1000 ms.
                countTimeTimer = new Timer();
                countTimeTimer.schedule(new GetCodeCoolDownTask(), 0, 1000);  //定时器实现

            }else {
                Toast.makeText(RegisterActivity.this,netMessage.getMessage(),Toast.LENGTH_LONG).show();
                getIdentify.setClickable(true);

            }
        }
    }

    /**
     * Created with the activity on its main thread, so handleMessage runs there. The countdown
     * task runs on the Timer's own thread and changes the button only through these messages.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {

                case SIGN_SET_UNCLICK:
                    getIdentify.setClickable(false);
                    break;
                case SIGN_SET_CLICKABLE:
                    getIdentify.setClickable(true);
                    getIdentify.setText("获取验证码");
                    break;
                case SIGN_SET_TIME:
                    // Reads the "time" value that GetCodeCoolDownTask puts into each SIGN_SET_TIME
                    // message.
                    getIdentify.setText("剩余" + message.getData().getInt("time") + "秒");
                    break;
            }
        };
    };

    /**
     * Each tick shows timecount and then decrements it. The tick at 60 also disables the button,
     * and ticks at 59 down to 0 only update the label. The tick that sees -1 restores the button
     * and cancels the timer. The label therefore counts from 60 to 0 over 61 ticks, about a
     * minute, before the 62nd tick resets it.
     */
    class GetCodeCoolDownTask extends TimerTask {

        private int timecount = 60;

        @Override
        public void run() {

            Log.e("timeStart","计时器运行");

            if (timecount == 60) {
                handler.sendEmptyMessage(SIGN_SET_UNCLICK); //设置获取验证码的按钮不可点击
            } else if (timecount == -1) {
                handler.sendEmptyMessage(SIGN_SET_CLICKABLE);
                // Cancels the timer currently stored in the activity field. Returning skips
                // building a time message for -1.
                countTimeTimer.cancel();
                return;
            }
            Bundle data = new Bundle();
            data.putInt("time", timecount);
            Message msg = new Message();
            msg.setData(data);
            msg.what = SIGN_SET_TIME;
            handler.sendMessage(msg);
            timecount--;
        }
    }

}
