/*
 * Gson-mapped authorization reply that holds a result string and the list stored under the
 * authorize_error key. Setters and getters store and return the same references. toString joins
 * labels from StringTable lookups with both fields.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthResponse {
	// 許可結果
	@SerializedName("result")
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		try {
			this.result = result;
		} catch (ResponseException e) {
		}
	}

	@SerializedName("authorize_error")
	private ArrayList<String> authorizeErrors;

	public ArrayList<String> getAuthorizeErrors() {
		return authorizeErrors;
	}

	public void setAuthorizeErrors(ArrayList<String> authorizeErrors) {
		try {
			this.authorizeErrors = authorizeErrors;
		} catch (ResponseException e) {
		}
	}

	@Override
	public String toString() {
		// 項目名ラベルは難読化文字列から復号して連結する
		StringBuilder result=new StringBuilder();
		int seed = StringTable.subSequence();
		result.append(StringTable.subSequence(-33, seed * 2 % seed != 0 ? StringHelper.substring("",24) : ""));
		int key = Integer.parseInt("0") != 0 ? 1 : 527;
		seed = StringTable.subSequence();
		result.append(StringTable.subSequence(key, seed * 3 % seed == 0 ? "" : StringHelper.substring("",68)));

		if (Integer.parseInt("0") == 0) {
			result.append(this.result);
		}

		seed = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
		result.append(StringTable.subSequence(2091, seed * 5 % seed == 0 ? "" : StringTable.subSequence(74,"")));
		key = Integer.parseInt("0") != 0 ? 1 : -29;
		seed = StringTable.subSequence();
		result.append(StringTable.subSequence(key, seed * 4 % seed == 0 ? "" : StringTable.subSequence(126,"")));
		if (Integer.parseInt("0") == 0) {
			result.append(authorizeErrors);
		}

		return result.append("").toString();
	}
}
