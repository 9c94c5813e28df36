/** Stand-in for the iapppay payment SDK (com.iapppay): the Coolpad account a payment is made for. */
package com.iapppay.interfaces.authentactor;

public class AccountBean {
}
