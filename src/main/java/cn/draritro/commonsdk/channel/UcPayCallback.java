/*
 * Receives the UC payment result. On code 0 it prints the order id, amount, pay way and pay way
 * name to standard output; for other codes it does nothing, and no result reaches the common
 * callback from here.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

class UcPayCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  UcPayCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onPayResult(int code, OrderInfo orderInfo)
  {
    LogUtil.log("pay" + code);
    switch (code)
    {
      case 0:
        String orderID=  orderInfo.getOrderId();
        float orderAmount=  orderInfo.getOrderAmount();
        int payWay=  orderInfo.getPayWay();
        String payWayName = orderInfo.getPayWayName();
        System.out.print(orderID + "," + orderAmount + "," + payWay + "," + payWayName);
        return;
    }

  }

  public void callback(int i, Object object) {
    onPayResult(i, (OrderInfo) object);
  }
}
