/** Stand-in for the Wandoujia SDK's pay result. */
package com.wandoujia.mariosdk.plugin.api.model.model;

public class PayResult {
}
