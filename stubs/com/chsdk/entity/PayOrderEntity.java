/** Stand-in for the Caohua SDK (com.chsdk): a paid order. */
package com.chsdk.entity;

public class PayOrderEntity {
}
