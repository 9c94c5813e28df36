/** Stand-in for the OPPO game-centre SDK (com.nearme.game): init settings. */
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {

	public GameCenterSettings(boolean orientationLandscape, String appKey, String appSecret, boolean debug, boolean portrait) {
	}
}
