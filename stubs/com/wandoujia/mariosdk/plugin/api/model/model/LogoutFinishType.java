/** Stand-in for the Wandoujia SDK's logout outcome. */
package com.wandoujia.mariosdk.plugin.api.model.model;

public class LogoutFinishType {
}
