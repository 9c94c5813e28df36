/** Stand-in for the Ewan super SDK: the kinds of role data. */
package cn.ewan.supersdk.open;

public class SuperCollectRoleData {

	public static Object createRole = "createRole";
	public static Object loginRole = "loginRole";

	public static Object getCollectRoleDataType(Object kind) {
		return kind;
	}
}
