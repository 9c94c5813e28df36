/** Stand-in for the Baidu game SDK: result listener. */
package com.baidu.gamesdk;

public interface IResponse {

	void onResponse(int resultCode, String resultDesc, Object extraData);
}
