/** Stand-in for the Ewan super SDK: role data to collect. */
package cn.ewan.supersdk.open;

public class CollectInfo {

	public CollectInfo(Object type, String serverId, String serverName, String roleId, String roleName,
			int roleLevel, String extend) {
	}
}
