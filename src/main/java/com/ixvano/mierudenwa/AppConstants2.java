/*
 * Gathers string constants shared by the app: its names, two notification tags holding one value,
 * a broadcast permission name and a store link, plus a logging switch set off.
 */
package com.ixvano.mierudenwa;

public class AppConstants2 {
	
	public static final String appName = "MieruDenwa";
	public static final String appTitle = "MieruDenwa";
	public static final String notificationTag = "MieruDenwa_Call";
	public static final String callNotificationTag = "MieruDenwa_Call";
	public static final String broadcastPermission = "com.ixvano.mierudenwa.hon.permission.BROADCAST"; 
	public static final String marketUrl = "market://details?id=com.ixvano.mierudenwa";
	
	public static final boolean loggingEnabled = false;
	

}
