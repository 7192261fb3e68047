/*
 * Turns timestamps into display text. formatRelativeDate chooses a form by how many calendar days
 * ago the time was, and formatDuration renders a start and an optional end into a string resource.
 * Both rely on daysBetween, which compares dates without the time of day. Both take the Context
 * only to read resources.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTextFormatter {

	private static final Locale japanLocale;

	static {
		Locale locale = null;
		try {
			locale = Locale.JAPAN;
		}
		catch (LocaleInitException e) {
		}
		japanLocale = locale;
	}
	
	public static String formatRelativeDate(Context context, long timeInMillis) {
		int length;
		Date toDate = new Date();
		Date fromDate = new Date(timeInMillis);
		// Now is passed first, so a past time gives a positive count and a future time gives a
		// negative count.
		int numDays = daysBetween(toDate, fromDate);
		SimpleDateFormat df;
		if (numDays == 0) {
			df = new SimpleDateFormat(StringHelper.substring((length = StringHelper.substring()) * 3 % length == 0 ? "" : StringHelper.substring("", 31), 1239), japanLocale);
		} else if (numDays == 1) {
			return context.getString(R.string.yesterday);
		} else if (numDays > 1 && numDays <= 6) {
			df = new SimpleDateFormat("", japanLocale);
			StringBuilder sb = new StringBuilder();
			sb.append(df.format(fromDate));
			sb.append(context.getString(R.string.day_of_week_suffix));
			return sb.toString();
		} else {
			df = new SimpleDateFormat(StringHelper.substring((length = StringHelper.substring()) * 5 % length == 0 ? "" : StringHelper.substring("", 84), 5), japanLocale);
		}
		return df.format(fromDate);
	}


	// Compares calendar dates only, the time of day is not taken into account.
	public static int daysBetween(Date date1, Date date2) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(date1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(date2);
		Calendar dateOnly1 = Calendar.getInstance();
		dateOnly1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
		Calendar dateOnly2 = Calendar.getInstance();
		dateOnly2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
		long time1 = dateOnly1.getTimeInMillis();
		long time2 = dateOnly2.getTimeInMillis();
		long millisPerDay = 24 * 60 * 60 * 1000;
		return (int) ((time1 - time2) / millisPerDay);
	}
	
	
	
	public static String formatDuration(Context context, long startTimeInMillis, long endTimeInMillis) {
		int length;
		final SimpleDateFormat df = new SimpleDateFormat(StringHelper.substring((length = StringHelper.substring()) * 5 % length != 0 ? StringTable.subSequence(118, "") : "", -63), Locale.ENGLISH);
		final SimpleDateFormat tf = new SimpleDateFormat(StringHelper.substring((length = StringHelper.substring()) * 2 % length == 0 ? "" : StringTable.subSequence(18, ""), 4), Locale.ENGLISH);
		Date startDate = new Date(startTimeInMillis);
		String startText = df.format(startDate);
		String endText;
		// An end time of 0 means no end is known, so only the start text is filled in.
		if (endTimeInMillis == 0) {
			endText = "";
		} else {
			Date endDate = new Date(endTimeInMillis);
			// An end on the same calendar day as the start is formatted with tf; otherwise it gets
			// df, like the start.
			if (daysBetween(startDate, endDate) == 0) {
				endText = tf.format(endDate);
			} else {
				endText = df.format(endDate);
			}
		}
		return String.format(context.getString(R.string.history_detail_duration), startText, endText);
	}

}
