/** Stand-in for the Huawei pay plugin's helper (see IHuaweiPay). */
package com.android.huawei.pay.plugin;

public class MobileSecurePayHelper extends IHuaweiPay {
}
