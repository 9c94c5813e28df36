/** Stand-in for the 3k platform account SDK (cn.draritro.sdk): init parameters. */
package cn.draritro.sdk.entry;

public class KkkinitInfo {

	private String fromId;
	private String gameId;
	private boolean landS;
	private int xLocation;
	private int yLocation;

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setLandS(boolean landS) {
		this.landS = landS;
	}

	public void setxLocation(int xLocation) {
		this.xLocation = xLocation;
	}

	public void setyLocation(int yLocation) {
		this.yLocation = yLocation;
	}
}
