/** Stand-in for YSDK's pay result. */
package com.tencent.ysdk.module.pay;

public class PayRet {

	public int ret;
	public int flag;
	public int platform;
	public int payState;
	public int realSaveNum;
	public String payChannel;
	public String provideState;
	public String extendInfo;
	public String msg;
}
