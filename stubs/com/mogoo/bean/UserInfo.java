/** Stand-in for the Mogoo game SDK's role info report. */
package com.mogoo.bean;

public class UserInfo {
	public void setGame_user_roleid(String v) {
	}

	public void setGame_user_role_name(String v) {
	}

	public void setGame_user_game_vip(String v) {
	}

	public void setGame_user_lv(String v) {
	}

	public void setGame_user_party_name(String v) {
	}

	public void setGame_user_balance(String v) {
	}

	public void setGame_user_server_id(String v) {
	}

	public void setGame_user_server_name(String v) {
	}
}
