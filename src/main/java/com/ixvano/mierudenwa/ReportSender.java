/*
 * Sends a report about a file at most once per minimum interval. sendReport reads the time of the
 * last send from SharedPreferences. If enough time has passed, it starts a SendAuthTask with the
 * base URL, client ID, reason, file name and comment, then stores the current time. The setters
 * configure these values beforehand. The constructor sets defaults of a 10-day interval and an
 * empty client ID before it checks the base URL.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.MalformedURLException;
import java.util.Calendar;
import java.util.Locale;

public class ReportSender {
	
	/**
	 * Upper-casing with the English locale keeps the tag the same on devices whose locale has
	 * different case rules.
	 */
	final public static String TAG = ReportSender.class.getName().toUpperCase(Locale.ENGLISH);
	private final String endpointPath;
	private final String reportPath;

	public static boolean reportingEnabled = false;
	
	private String baseUrl;
	private String sourceTag;
	private String clientId;

	private Long minInterval;
	
	public ReportSender(String baseUrl) throws MalformedURLException {
		int length;
		this.endpointPath = StringTable.subSequence(-42, (length = StringTable.subSequence()) * 5 % length != 0 ? StringTable.subSequence(107, "") : "");
		this.reportPath = StringTable.subSequence(46, (length = StringTable.subSequence()) * 3 % length == 0 ? "" : StringTable.subSequence(67, ""));
		this.baseUrl = "";
		this.clientId = "";
		this.minInterval = 1000 * 60 * 60 * 24 * 10L; // 10 days minimum interval
      setBaseUrl(baseUrl);
	}
	
   private final void setBaseUrl(String baseUrl) throws MalformedURLException {
      try {
      // A null base URL makes the constructor fail with MalformedURLException.
      if (baseUrl == null) {
   		int length;
         throw new MalformedURLException(StringTable.subSequence(-17, (length = StringTable.subSequence()) * 4 % length == 0 ? "" : StringHelper.substring("", 104)));
      }
      if (!baseUrl.endsWith("")) {
         baseUrl = baseUrl + "";
      }
      this.baseUrl = baseUrl;
      }
      catch (SenderException e) {
      }
   }
   
   private final boolean isIntervalElapsed(Context context) {
      int length;
      Long last = loadTimestamp(context, StringTable.subSequence(245, (length = StringTable.subSequence()) * 4 % length == 0 ? "" : StringTable.subSequence(62, "")));
      // Only a failed read gives -1, which blocks sending. A key never written reads as 0, so the
      // first check compares now against 0 and passes.
      if (last < 0) {
         return false;
      }
      
      Long now = Calendar.getInstance().getTimeInMillis();
      
      // A null minInterval makes this unboxing throw, and sendReport catches and logs that.
      return now - last >= minInterval;
   }
   
   private final void saveTimestamp(Context context, String key) {
   	int length;
   	try {
      	// Mode 0 opens the preferences file as private to the app.
      	SharedPreferences prefs = context.getSharedPreferences(StringHelper.substring((length = StringHelper.substring()) * 4 % length != 0 ? StringTable.subSequence(85, "") : "", 68), 0);
         Long now = Calendar.getInstance().getTimeInMillis();
         prefs.edit().putLong(key, now).commit();
		} 
		catch (Exception e) {
			DebugLog.error(TAG, StringHelper.substring((length = StringHelper.substring()) * 5 % length == 0 ? "" : StringHelper.substring("", 72), 2585));
		}
	}
	
   private final Long loadTimestamp(Context context, String key) {
   	int length;
   	Long timestamp = -1L;
   	try {
      	SharedPreferences prefs = context.getSharedPreferences(StringHelper.substring((length = StringHelper.substring()) * 2 % length != 0 ? StringTable.subSequence(35, "") : "", 3), 0);
      	timestamp = prefs.getLong(key, 0L);
		}
		catch (Exception e) {
			DebugLog.error(TAG, StringHelper.substring((length = StringHelper.substring()) * 2 % length == 0 ? "" : StringTable.subSequence(98, ""), 189));
		}
   	
      return timestamp;
   }
	
	public ReportSender setSource(String source) {
   	try {
   	// A null or empty source leaves the earlier tag in place; this is returned either way so calls
   	// can be chained.
   	if (source != null && source.length() > 0) {
   		this.sourceTag = source;
   	}
   	return this;
   	}
   	catch (SenderException e) {
   		return null;
   	}
   }
	
	public ReportSender setSourceId(long sourceId) {
   	try {
   	return setSource(Long.toString(sourceId));
   	}
   	catch (SenderException e) {
   		return null;
   	}
   }

	public final void setClientId(String clientId) {
   	try {
   	this.clientId = clientId;
   	}
   	catch (SenderException e) {
   	}
	}
	
   public void setMinInterval(Long minInterval) {
      try {
      this.minInterval = minInterval;
      }
      catch (SenderException e) {
      }
   }

   public void sendReport(Context context, Integer reason, String comment, String filename) {
		int length;
		try {
			if (filename == null || filename.equals("")) {
				DebugLog.info(TAG, StringTable.subSequence(5, (length = StringTable.subSequence()) * 2 % length == 0 ? "" : StringHelper.substring("", 53)));
				return;
			}
   		if (context != null) {
   		   if (!isIntervalElapsed(context.getApplicationContext())) {
   		      return;
   		   }
   		   
   		   // String.valueOf turns a null reason into the text null rather than failing.
   		   new SendAuthTask().execute(baseUrl, clientId, String.valueOf(reason), filename, comment);
   		   
   		   // The timestamp is written right after the task is started, without waiting for any
   		   // result from it, so the next interval counts from this attempt.
   		   saveTimestamp(context.getApplicationContext(), StringTable.subSequence(172, (length = StringTable.subSequence()) * 5 % length == 0 ? "" : StringHelper.substring("", 99)));
   		}
   	} 
   	catch (Throwable e) {
   		// Any error or exception in the steps above is logged and not passed on to the caller.
   		DebugLog.error(TAG, StringTable.subSequence(33, (length = StringTable.subSequence()) * 3 % length == 0 ? "" : StringTable.subSequence(77, "")));
      }
   }
   
}
