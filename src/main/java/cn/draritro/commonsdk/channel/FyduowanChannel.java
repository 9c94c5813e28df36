/*
 * A FanyueSdkImpl whose channel name, sent with logins and extend data, is "fyduowan".
 */
package cn.draritro.commonsdk.channel;

public class FyduowanChannel extends FanyueSdkImpl {

	public FyduowanChannel(){
		super();
		this.channel = "fyduowan";
	}
	
}
