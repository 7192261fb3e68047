/*
 * Holds a result string and two lists of error messages, which Gson maps from the JSON keys named
 * in @SerializedName. Getters and setters read and write the three fields directly, and lists are
 * kept by reference. toString joins text labels with the field values.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileData {
	public ArrayList<String> getAuthorizeErrors() {
		return authorizeErrors;
	}
	public void setAuthorizeErrors(ArrayList<String> authorizeErrors) {
		try{
			// Stores the caller's list itself, so later changes to that list appear in this
			// object.
			this.authorizeErrors = authorizeErrors;
		} catch (ReadException e) {
		}
	}
	public String getResult() {
		return result;
	}
	public ArrayList<String> getContractErrors() {
		return contractErrors;
	}
	public void setResult(String result) {
		try{
			this.result = result;
		} catch (ReadException e) {
		}
	}
	public void setContractErrors(ArrayList<String> contractErrors) {
		try{
			this.contractErrors = contractErrors;
		} catch (ReadException e) {
		}
	}
	/**
	 * Gson fills this from the authorize_error array; the field stays null when the key is absent.
	 */
	@SerializedName("authorize_error")
	private ArrayList<String> authorizeErrors;
	@SerializedName("result")
	private String result;
	/**
	 * Filled from contract_error, and likewise null when that key is missing.
	 */
	@SerializedName("contract_error")
	private ArrayList<String> contractErrors;

	@Override
	public String toString () {
		// Labels from SequenceCipher and TextCipher alternate with result, authorizeErrors and
		// contractErrors. Integer.parseInt("0") is 0, so every guarded append runs.
		StringBuilder builder = new StringBuilder();
		int seed = SequenceCipher.key();
		builder.append(SequenceCipher.decode(5, seed * 5 % seed == 0 ? "" : TextCipher.decode("", 31)));
		int index = Integer.parseInt("0") != 0 ? 1 : 3;
		seed = SequenceCipher.key();
		builder.append(SequenceCipher.decode(index, seed * 4 % seed != 0 ? TextCipher.decode("", 69) : ""));
		if (Integer.parseInt("0") == 0) {
			// StringBuilder appends a null result as the text null.
			builder.append(result);
		}
		int multiplier = 5;
		if (Integer.parseInt("0") != 0) {
			multiplier = 1;
			seed = 1;
		} else {
			seed = SequenceCipher.key();
		}
		builder.append(SequenceCipher.decode(357, seed * multiplier % seed == 0 ? "" : SequenceCipher.decode(100, "")));
		index = Integer.parseInt("0") != 0 ? 1 : 96;
		seed = SequenceCipher.key();
		builder.append(SequenceCipher.decode(index, seed * 3 % seed == 0 ? "" : TextCipher.decode("", 82)));
		if (Integer.parseInt("0") == 0) {
			builder.append(authorizeErrors);
		}
		multiplier = 3;
		if (Integer.parseInt("0") != 0) {
			multiplier = 1;
			seed = 1;
		} else {
			seed = SequenceCipher.key();
		}
		builder.append(SequenceCipher.decode(2, seed * multiplier % seed != 0 ? TextCipher.decode("", 68) : ""));
		index = Integer.parseInt("0") != 0 ? 1 : 2419;
		seed = SequenceCipher.key();
		builder.append(SequenceCipher.decode(index, seed * 4 % seed != 0 ? SequenceCipher.decode(89, "") : ""));
		if (Integer.parseInt("0") == 0) {
			builder.append(authorizeErrors);
		}
		if (Integer.parseInt("0") != 0) {
			index = 1;
			seed = 1;
		} else {
			seed = SequenceCipher.key();
			index = 609;
		}
		builder.append(SequenceCipher.decode(index, seed * 4 % seed != 0 ? SequenceCipher.decode(120, "") : ""));
		index = Integer.parseInt("0") != 0 ? 1 : 80;
		seed = SequenceCipher.key();
		builder.append(SequenceCipher.decode(index, seed * 2 % seed != 0 ? SequenceCipher.decode(65, "") : ""));
		if (Integer.parseInt("0") == 0) {
			// StringBuilder.append(Object) uses the list's toString, which gives bracketed,
			// comma-separated items, or null when the list is unset.
			builder.append(contractErrors);
		}
		return builder.append("").toString();
	}
}
