/** Stand-in for the Jodo pay SDK role-loaded listener (com.jodo.paysdk.interfaces.RoleLoadedCallbackListener). */
package com.jodo.paysdk.interfaces;

public interface RoleLoadedCallbackListener {

	void onRoleLoadedFinished(int code, String msg);
}
