/** Stand-in for the Ewan super SDK: init listener. */
package cn.ewan.supersdk.open;

public interface SuperInitListener {

	void onSuccess();

	void onFail(String message);
}
