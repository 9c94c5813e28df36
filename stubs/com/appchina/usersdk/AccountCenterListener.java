/** Stand-in for the AppChina user SDK (com.appchina): account centre listener. */
package com.appchina.usersdk;

public interface AccountCenterListener {

	void onLogout();

	void onChangeAccount(Account currentAccount, Account newAccount);
}
