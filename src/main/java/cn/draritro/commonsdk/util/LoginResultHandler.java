/*
 * Turns the server's login reply into an outcome on the Looper of the thread that built the owning
 * LoginManager. msg.what carries the code from ServerLoginTask, and msg.obj carries the raw reply.
 * dealSign runs first whenever an info object exists, so the singleton holds the server timestamp,
 * sign and uid before anything finishes the login. The reply then ends in a forbid toast, a notice
 * dialog, a message 200 to the host handler, or a direct finishLogin. The last of these also
 * covers empty and unparseable replies.
 */
package cn.draritro.commonsdk.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResultHandler extends Handler {

    final LoginManager outer;

    LoginResultHandler(LoginManager loginManager) {
        outer = loginManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String or null; null counts as empty and finishes the login with the
        // current singleton values.
        String result = (String) msg.obj;
        if (TextUtils.isEmpty(result)) {
            LoginManager.finishLogin(LoginManager.activity, CommonBackLoginInfo.getInstance().userId,
                    CommonBackLoginInfo.getInstance().userName, LoginManager.callBack);
        } else {

            try {
                JSONObject json = new JSONObject(result);
                // state
                boolean state = json.optBoolean("state", false);
                boolean forbid = json.optBoolean("forbid", false);
                if (json.has("info")) {
                    outer.dealSign(msg.what, json);
                }
                // When forbid is true, the server's msg is only toasted and the callback is not
                // called, so the login stays unfinished.
                if (!forbid) {
                    // 信息中心
                    if (state) {
                        JSONObject dataJsonObject = json.optJSONObject("data");
                        if (dataJsonObject != null) {
                            String title = dataJsonObject.optString("title");
                            String content = dataJsonObject
                                    .optString("content");
                            // A non-empty content shows the notice and defers finishLogin to the
                            // dialog button. An empty content or missing data finishes the login
                            // right away.
                            if (!TextUtils.isEmpty(content)) {
                                // 显示登录信息
                                MessageDialog dialog = new MessageDialog(
                                        LoginManager.activity);
                                dialog.setNoticeTitle(title);
                                dialog.setNoticeContent(content);
                                dialog.setButtonClickListener(new RelogClickListener(outer,LoginManager.activity,
                                        dialog, CommonBackLoginInfo
                                                .getInstance(),
                                        LoginManager.callBack));
                                dialog.show();
                            } else {
                                // 没有公告信息做别的处理
                                LoginManager.finishLogin(
                                        LoginManager.activity,
                                        CommonBackLoginInfo.getInstance().userId,
                                        CommonBackLoginInfo.getInstance().userName,
                                        LoginManager.callBack);
                            }
                        } else {
                            LoginManager.finishLogin(
                                    LoginManager.activity,
                                    CommonBackLoginInfo.getInstance().userId,
                                    CommonBackLoginInfo.getInstance().userName,
                                    LoginManager.callBack);
                        }
                    } else {
                        // With no host handler set, a false state still finishes the login with
                        // status 0.
                        if (LoginManager.messageHandler != null) {
                            // getJSONObject throws when info is absent; that lands in the catch
                            // below, which finishes the login instead of sending a message.
                            JSONObject info = json.getJSONObject("info");
                            if (info.has("ext")) {
                                LogUtil.log("json.ext = " + info.getString("ext"));
                                // An ext of exactly "[]" sends an empty message 200. Any other ext
                                // string goes into the bundle under "data".
                                if (info.getString("ext").equals("[]")) {

                                    LogUtil.log("mCallBackHanlder.sendEmptyMessage(200)");
                                    LoginManager.messageHandler.sendEmptyMessage(200);
                                } else {
                                    String ext = info.getString("ext");
                                    Message message = new Message();
                                    message.what = 200;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("data", ext);
                                    message.setData(bundle);
                                    LogUtil.log("mCallBackHanlder.sendMessage(message)");
                                    LoginManager.messageHandler.sendMessage(message);
                                }
                            } else {
                                LogUtil.log("mCallBackHanlder.sendEmptyMessage(200)");
                                LoginManager.messageHandler.sendEmptyMessage(200);
                            }
                        } else {

                            LoginManager.finishLogin(LoginManager.activity,
                                    CommonBackLoginInfo.getInstance().userId,
                                    CommonBackLoginInfo.getInstance().userName,
                                    LoginManager.callBack);
                        }
                    }
                } else {
                    // 被禁止时提示服务器返回的消息

                    String msgStr = json.optString("msg");
                    ToastUtil.showToast(LoginManager.activity, msgStr);
                }

            } catch (JSONException e) {
                // Any parse failure, including a missing info, still reports status 0 through
                // finishLogin, using whatever values the singleton holds.
                e.printStackTrace();
                LoginManager.finishLogin(LoginManager.activity,
                        CommonBackLoginInfo.getInstance().userId,
                        CommonBackLoginInfo.getInstance().userName, LoginManager.callBack);

            }
        }
    }
}
