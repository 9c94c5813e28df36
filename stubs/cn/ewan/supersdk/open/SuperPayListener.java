/** Stand-in for the Ewan super SDK: pay listener. */
package cn.ewan.supersdk.open;

public interface SuperPayListener {

	void onComplete();

	void onCancel();

	void onFail(String message);
}
