/*
 * Serializable holder for a label, a URL, and start and end times kept as long values. It has
 * plain getters and setters, and a toString that interleaves text labels with the four fields.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;

public class ResourceInfo implements Serializable {
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		try{
			this.endTime = endTime;
		} catch (WriteException e) {
		}
	}
	/**
	 * No units or ordering are enforced, since the setters store any long as given.
	 */
	private long endTime;
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		try{
			this.label = label;
		} catch (WriteException e) {
		}
	}
	private String label;
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		try{
			this.startTime = startTime;
		} catch (WriteException e) {
		}
	}
	private long startTime;
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		try{
			this.url = url;
		} catch (WriteException e) {
		}
	}
	private String url;

	@Override
	public String toString () {
		// Appends text, endTime, text, startTime, text, label, text and url, in that order.
		// Integer.parseInt("0") is 0, so every guarded append runs.
		StringBuilder builder = new StringBuilder();
		int seed = TextCipher.key();
		builder.append(TextCipher.decode(seed * 5 % seed == 0 ? "" : SequenceCipher.decode(121, ""), 567));
		seed = Integer.parseInt("0") != 0 ? 1 : TextCipher.key();
		String part = seed * 2 % seed != 0 ? SequenceCipher.decode(42, "") : "";
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 127));
		}
		// The long is appended in decimal form.
		builder.append(endTime);
		seed = Integer.parseInt("0") != 0 ? 1 : TextCipher.key();
		part = seed * 2 % seed == 0 ? "" : TextCipher.decode("", 104);
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 377));
		}
		seed = TextCipher.key();
		part = seed * 5 % seed != 0 ? SequenceCipher.decode(26, "") : "";
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 783));
		}
		builder.append(startTime);
		seed = Integer.parseInt("0") != 0 ? 1 : TextCipher.key();
		part = seed * 2 % seed != 0 ? TextCipher.decode("", 33) : "";
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 1551));
		}
		seed = TextCipher.key();
		part = seed * 5 % seed != 0 ? TextCipher.decode("", 82) : "";
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 5));
		}
		// A null label, like a null url below, appears as the text null.
		builder.append(label);
		seed = Integer.parseInt("0") != 0 ? 1 : TextCipher.key();
		part = seed * 4 % seed == 0 ? "" : SequenceCipher.decode(58, "");
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, -87));
		}
		seed = TextCipher.key();
		part = seed * 5 % seed == 0 ? "" : TextCipher.decode("", 39);
		if (Integer.parseInt("0") == 0) {
			builder.append(TextCipher.decode(part, 901));
		}
		builder.append(url);
		return builder.append("").toString();
	}
}
