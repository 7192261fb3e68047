/*
 * Parses a JSON response body into a ProfileData with Gson and keeps it for getConfig. Both
 * overrides first log the class name and a method name from the stack trace at debug level.
 */
package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

public class ProfileResponse extends Response2 {
	/**
	 * Stays null until parseResponse assigns it, and a failed parse leaves it as it was.
	 */
	private ProfileData config = null;

	public ProfileResponse() {
		super();
	}

	public ProfileData getConfig() {
		return this.config;
	}

	@Override
	public void parseResponse(InputStream bodyStream) throws ApiException {
		StringBuilder sb;
		sb = new StringBuilder();
		// logs the class and the name of the current method
		sb.append(this.getClass().getName()).append("#")
				.append(Thread.currentThread().getStackTrace()[2].getMethodName());
		Logger.logDebug(sb.toString());

		try {
			JsonReader reader = new JsonReader(new InputStreamReader(bodyStream));
			Gson gson = new Gson();
			// The whole body is bound in one call to ProfileData, and fields Gson cannot match are
			// left at their defaults.
			this.config = gson.fromJson(reader, ProfileData.class);
		} catch (JsonIOException | JsonSyntaxException e) {
			Logger.logInfoWithError(e.getMessage(), e);
			throw new ApiException(e);
		}
	}

	@Override
	public void logStream(InputStream bodyStream) throws ApiException {
		StringBuilder sb;
		sb = new StringBuilder();
		sb.append(this.getClass().getName()).append("#")
				.append(Thread.currentThread().getStackTrace()[2].getMethodName());
		Logger.logDebug(sb.toString());
	}
}
