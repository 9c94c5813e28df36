/** Stand-in for the Coolpad account SDK (com.coolcloud.uac): a login error. */
package com.coolcloud.uac.android.api;

public class ErrInfo {
}
