/*
 * Stores a content item's title, start and end times and description, and renders them as one
 * string. toString interleaves text pieces fetched from StringTable.subSequence with the field
 * values, in the order start time, end time, description and then title. Every branch guarded by
 * Integer.parseInt("0") != 0 is skipped because that call returns 0, so each key and value in
 * toString is fixed. Each piece's second argument comes from a remainder test on a value from
 * StringTable.subSequence().
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;

public class ContentInfo implements Serializable{
	public static final String EMPTY = "";
	public static final String BLANK = "";
	public static final String NONE = "";
	public static final String NO_TEXT = "";
	public static final String EMPTY_TEXT = "";
	// コンテンツのタイトル
	private String title;
	// 開始時間
	private long startTime;
	// 終了時間
	private long endTime;
	// コンテンツ内容についての説明文
	private String description;

/**
 * 開始時間を取得します。
 * @return 開始時間。
 */
public long getStartTime() {
	return startTime;
}

/**
 * 開始時間を設定します。
 * @param startTime_ 開始時間。
 */
public void setStartTime(long startTime_) {
	try {
		startTime = startTime_;
	} catch (QuotaExceededException exc_) {
	}
}

/**
 * 終了時間を取得します。
 * @return 終了時間。
 */
public long getEndTime() {
	return endTime;
}

/**
 * 終了時間を設定します。
 * @param endTime_ 終了時間。
 */
public void setEndTime(long endTime_) {
	try {
		endTime = endTime_;
	} catch (QuotaExceededException exc_) {
	}
}

/**
 * 説明文を取得します。
 * @return 説明文。
 */
public String getDescription() {
	return description;
}

/**
 * 説明文を設定します。
 * @param description_ 説明文。
 */
public void setDescription(String description_) {
	try {
		description = description_;
	} catch (QuotaExceededException exc_) {
	}
}

/**
 * タイトルを取得します。
 * @return タイトル。
 */
public String getTitle() {
	return title;
}

/**
 * タイトルを設定します。
 * @param title_ タイトル。
 */
public void setTitle(String title_) {
	try {
		title = title_;
	} catch (QuotaExceededException exc_) {
	}
}

/**
 * 文字列表現を取得します.
 * @return 文字列表現。
 */
@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	// If this value is 0, the % below throws ArithmeticException; for 7, 7 * 4 % 7 is 0, so "" is
	// passed.
	int prefixSeed = StringTable.subSequence();
	builder.append(StringTable.subSequence(-28,
			prefixSeed * 4 % prefixSeed != 0 ? StringTable.subSequence(82, "")
			: ""));
	// Because parseInt("0") is 0, the else branch runs and sets key 155 and state 9.
	int startLabelFlag = Integer.parseInt("0");
	int startSuffixState = 9;
	int titleLabelSeed = 1;
	int startLabelState;
	int startLabelKey;
	if (startLabelFlag != 0) {
		startLabelState = 12;
		startLabelKey = 1;
	} else {
		startLabelKey = 155;
		startLabelState = 9;
	}
	int descriptionSuffixFactor = 5;
	int startLabelSeed;
	int startLabelModulus;
	int startLabelFactor;
	if (startLabelState != 0) {
		// With state 9 this branch always runs; for a seed of 7, 7 * 5 % 7 = 0 selects "".
		startLabelSeed = StringTable.subSequence();
		startLabelModulus = startLabelSeed;
		startLabelFactor = 5;
	} else {
		startLabelSeed = 1;
		startLabelFactor = 1;
		startLabelModulus = 1;
	}
	builder.append(StringTable.subSequence(startLabelKey,
			startLabelSeed * startLabelFactor % startLabelModulus == 0 ? "" : StringHelper.substring("", 98)));
	int startTimeFlag = Integer.parseInt("0");
	int descriptionLabelState = 6;
	String descriptionSuffixText = "";
	String startSuffixText;
	if (startTimeFlag != 0) {
		startSuffixText = "";
		startSuffixState = 6;
	} else {
		// The start time is appended as a decimal long right after the key-155 piece.
		builder.append(startTime);
		startSuffixText = "";
	}
	int startSuffixKey;
	// startSuffixState is still 9 from its declaration, so key 473 is used.
	if (startSuffixState != 0) {
		startSuffixKey = 473;
		startSuffixText = "";
	} else {
		startSuffixKey = 1;
	}
	int startSuffixSeed;
	int startSuffixFactor;
	int startSuffixModulus;
	if (Integer.parseInt("0") != 0) {
		startSuffixSeed = 1;
		startSuffixFactor = 1;
		startSuffixModulus = 1;
	} else {
		startSuffixSeed = StringTable.subSequence();
		startSuffixModulus = startSuffixSeed;
		startSuffixFactor = 5;
	}
	builder.append(StringTable.subSequence(startSuffixKey,
			startSuffixSeed * startSuffixFactor % startSuffixModulus != 0 ? StringTable.subSequence(30, "") : ""));
	int endLabelFlag = Integer.parseInt("0");
	int endSuffixState = 7;
	int endLabelState;
	int endLabelKey;
	if (endLabelFlag != 0) {
		endLabelState = 15;
		endLabelKey = 1;
	} else {
		endLabelKey = 451;
		endLabelState = 7;
	}
	int endLabelSeed;
	int endLabelModulus;
	int endLabelFactor;
	if (endLabelState != 0) {
		endLabelSeed = StringTable.subSequence();
		endLabelModulus = endLabelSeed;
		endLabelFactor = 5;
	} else {
		endLabelSeed = 1;
		endLabelFactor = 1;
		endLabelModulus = 1;
	}
	builder.append(StringTable.subSequence(endLabelKey,
			endLabelSeed * endLabelFactor % endLabelModulus != 0 ? StringHelper.substring("", 78) : ""));
	String endSuffixText;
	if (Integer.parseInt("0") != 0) {
		endSuffixText = "";
	} else {
		// The end time follows the key-451 piece; setting state 12 here makes the next test pick
		// key 1247.
		builder.append(endTime);
		endSuffixState = 12;
		endSuffixText = "";
	}
	int endSuffixKey;
	if (endSuffixState != 0) {
		endSuffixKey = 1247;
		endSuffixText = "";
	} else {
		endSuffixKey = 1;
	}
	int endSuffixSeed;
	int endSuffixFactor;
	int endSuffixModulus;
	if (Integer.parseInt("0") != 0) {
		endSuffixSeed = 1;
		endSuffixFactor = 1;
		endSuffixModulus = 1;
	} else {
		endSuffixSeed = StringTable.subSequence();
		endSuffixModulus = endSuffixSeed;
		endSuffixFactor = 5;
	}
	builder.append(StringTable.subSequence(endSuffixKey, endSuffixSeed * endSuffixFactor % endSuffixModulus == 0 ? "" : StringTable.subSequence(42, "")));
	int descriptionLabelFlag = Integer.parseInt("0");
	int titleLabelFactor = 3;
	int descriptionLabelKey;
	if (descriptionLabelFlag != 0) {
		descriptionLabelKey = 1;
	} else {
		// This branch also sets state 3, so the following test takes the subSequence() path with
		// factor 5.
		descriptionLabelKey = -39;
		descriptionLabelState = 3;
	}
	int descriptionLabelSeed;
	int descriptionLabelModulus;
	int descriptionLabelFactor;
	if (descriptionLabelState != 0) {
		descriptionLabelSeed = StringTable.subSequence();
		descriptionLabelModulus = descriptionLabelSeed;
		descriptionLabelFactor = 5;
	} else {
		descriptionLabelSeed = 1;
		descriptionLabelFactor = 1;
		descriptionLabelModulus = 1;
	}
	builder.append(StringTable.subSequence(descriptionLabelKey,
			descriptionLabelSeed * descriptionLabelFactor % descriptionLabelModulus != 0 ? StringHelper.substring("", 86)
			: ""));
	int descriptionFlag = Integer.parseInt("0");
	int titleLabelKey = 4;
	int descriptionSuffixState;
	if (descriptionFlag != 0) {
		descriptionSuffixState = 13;
		descriptionSuffixText = "";
	} else {
		// A null description is appended as the text "null" by StringBuilder.
		builder.append(description);
		descriptionSuffixState = 4;
	}
	int descriptionSuffixKey;
	if (descriptionSuffixState != 0) {
		// State 4 from the branch above selects key 14.
		descriptionSuffixKey = 14;
		descriptionSuffixText = "";
	} else {
		descriptionSuffixKey = 1;
	}
	int descriptionSuffixSeed;
	int descriptionSuffixModulus;
	if (Integer.parseInt("0") != 0) {
		descriptionSuffixSeed = 1;
		descriptionSuffixFactor = 1;
		descriptionSuffixModulus = 1;
	} else {
		// descriptionSuffixFactor is not reset here and keeps the 5 set earlier in the method.
		descriptionSuffixSeed = StringTable.subSequence();
		descriptionSuffixModulus = descriptionSuffixSeed;
	}
	builder.append(StringTable.subSequence(descriptionSuffixKey,
			descriptionSuffixSeed * descriptionSuffixFactor % descriptionSuffixModulus != 0 ? StringHelper.substring("", 116) : ""));
	int titleLabelState;
	if (Integer.parseInt("0") != 0) {
		titleLabelState = 8;
		titleLabelKey = 1;
	} else {
		titleLabelState = 11;
	}
	int titleLabelModulus;
	if (titleLabelState != 0) {
		// titleLabelFactor stays at 3 from its declaration, so the test is seed * 3 % seed; the
		// key stays 4.
		titleLabelSeed = StringTable.subSequence();
		titleLabelModulus = titleLabelSeed;
	} else {
		titleLabelModulus = 1;
		titleLabelFactor = 1;
	}
	builder.append(StringTable.subSequence(titleLabelKey,
			titleLabelSeed * titleLabelFactor % titleLabelModulus != 0 ? StringHelper.substring("", 87) : ""));
	if (Integer.parseInt("0") == 0) {
		// The title goes last, right after the key-4 piece, and a null title also appears as
		// "null".
		builder.append(title);
	}
	return builder.append("").toString();
}

}
