package cn.draritro.commonsdk.channel;

import android.app.Activity;

/**
 * 4399登录结果：与切换账号相同的处理
 */
public class OperateLoginListener extends LoginFinishListener4399 {

    OperateLoginListener(OperateCenterAdapter owner, Activity activity) {
        super(owner);
    }
}
