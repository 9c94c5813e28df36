/** Stand-in for the Wandoujia SDK's player before the server checks it. */
package com.wandoujia.mariosdk.plugin.api.model.model;

public class UnverifiedPlayer {
}
