/** Stand-in for the Gfan (jifeng) pay SDK's init callback type. */
package com.mappn.sdk.pay;

public class GfanPayInitCallback {
}
