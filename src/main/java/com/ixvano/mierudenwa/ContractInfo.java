package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response data holding the result, the SCN token and the error lists.
 */
public class ContractInfo {
  @SerializedName("result")
  private String result;
  @SerializedName("contract_error")
  private ArrayList<String> contractErrors;
  @SerializedName("SCN_token")
  private String scnToken;
  @SerializedName("SCN_token_expiration_date")
  private String scnTokenExpirationDate;
  @SerializedName("jsessionid")
  private String jsessionid;
  @SerializedName("authorize_error")
  private ArrayList<String> authorizeErrors;

  /**
   * Sets the SCN token.
   *
   * @param token SCN token
   */
  public void setScnToken(String token) {
    try {
      scnToken = token;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * Sets the session id.
   *
   * @param cookie session identifier
   */
  public void setJsessionid(String cookie) {
    try {
      jsessionid = cookie;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * SCNトークン有効期限を設定します。
   *
   * @param date SCNトークン有効期限
   */
  public void setScnTokenExpirationDate(String date) {
    try {
      scnTokenExpirationDate = date;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * Sets the list of contract errors.
   *
   * @param errors contract errors
   */
  public void setContractErrors(ArrayList<String> errors) {
    try {
      contractErrors = errors;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * Gets the result.
   *
   * @return 実行結果
   */
  public String getResult() {
    return result;
  }

  /**
   * Sets the operation result string.
   *
   * @param r operation outcome
   */
  public void setResult(String r) {
    try {
      result = r;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * Gets the contract error list.
   *
   * @return contract error items
   */
  public ArrayList<String> getContractErrors() {
    return contractErrors;
  }

  /**
   * Gets the JSESSIONID value.
   *
   * @return session identifier
   */
  public String getJsessionid() {
    return jsessionid;
  }

  /**
   * オブジェクトの情報を文字列で表します。
   *
   * @return オブジェクトの情報を表す文字列
   */
  @Override
  public String toString() {
    // Appends each field after its decoded label.
    StringBuilder builder = new StringBuilder();
    int seed0 = StringDecoder.seed();
    builder.append(StringDecoder.decode(seed0 * 2 % seed0 == 0
            ? ""
            : StringDecoder.decode("", 88), 225));
    int flag0 = Integer.parseInt("0");
    int contractStep = 4;
    int lastSeed = 1;
    int seed1;
    int factor1;
    int divisor1;
    if (flag0 != 0) {
      seed1 = 1;
      factor1 = 1;
      divisor1 = 1;
    } else {
      seed1 = StringDecoder.seed();
      divisor1 = seed1;
      factor1 = 4;
    }
    String key1 = seed1 * factor1 % divisor1 == 0 ? "" : StringDecoder.decode("", 111);
    int flag1 = Integer.parseInt("0");
    int tokenStep = 12;
    int authorizeFactor = 5;
    String expiryText = "";
    String text2;
    int step2;
    if (flag1 != 0) {
      text2 = "";
      step2 = 12;
    } else {
      builder.append(StringDecoder.decode(key1, 2279));
      step2 = 5;
      text2 = "";
    }
    if (step2 != 0) {
      builder.append(result);
      text2 = "";
    }
    int flag2 = Integer.parseInt("0");
    int expiryFactor = 3;
    int seed2;
    int factor2;
    int divisor2;
    if (flag2 != 0) {
      seed2 = 1;
      factor2 = 1;
      divisor2 = 1;
    } else {
      seed2 = StringDecoder.seed();
      divisor2 = seed2;
      factor2 = 3;
    }
    String key2;
    if (seed2 * factor2 % divisor2 == 0) {
      key2 = "";
    } else {
      key2 = StringDecoder.decode("", 112);
    }
    int step3;
    if (Integer.parseInt("0") != 0) {
      step3 = 5;
    } else {
      key2 = StringDecoder.decode(key2, 24);
      step3 = 15;
    }
    int seed3;
    if (step3 != 0) {
      builder.append(key2);
      seed3 = StringDecoder.seed();
    } else {
      seed3 = 1;
    }
    String key3 = seed3 * 3 % seed3 == 0 ? ""
            : StringDecoder.decode("", 66);
    String text3;
    int step4;
    if (Integer.parseInt("0") != 0) {
      text3 = "";
      step4 = 15;
    } else {
      builder.append(StringDecoder.decode(key3, 30));
      step4 = 5;
      text3 = "";
    }
    if (step4 != 0) {
      builder.append(authorizeErrors);
      text3 = "";
    }
    int seed4;
    int divisor4;
    if (Integer.parseInt("0") != 0) {
      seed4 = 1;
      authorizeFactor = 1;
      divisor4 = 1;
    } else {
      seed4 = StringDecoder.seed();
      divisor4 = seed4;
    }
    String key4 = seed4 * authorizeFactor % divisor4 != 0 ? StringDecoder.decode("", 72) : "";
    int flag3 = Integer.parseInt("0");
    int jsessionStep = 14;
    int step5;
    if (flag3 != 0) {
      step5 = 14;
    } else {
      builder.append(StringDecoder.decode(key4, 3));
      step5 = 13;
    }
    int seed5;
    int divisor5;
    int factor5;
    if (step5 != 0) {
      seed5 = StringDecoder.seed();
      divisor5 = seed5;
      factor5 = 4;
    } else {
      seed5 = 1;
      factor5 = 1;
      divisor5 = 1;
    }
    String key5 = seed5 * factor5 % divisor5 != 0 ? StringDecoder.decode("", 105) : "";
    String text4;
    if (Integer.parseInt("0") != 0) {
      text4 = "";
    } else {
      builder.append(StringDecoder.decode(key5, 43));
      contractStep = 10;
      text4 = "";
    }
    if (contractStep != 0) {
      builder.append(contractErrors);
      text4 = "";
    }
    int flag4 = Integer.parseInt("0");
    int lastFactor = 2;
    int seed6;
    int factor6;
    int divisor6;
    if (flag4 != 0) {
      seed6 = 1;
      factor6 = 1;
      divisor6 = 1;
    } else {
      seed6 = StringDecoder.seed();
      divisor6 = seed6;
      factor6 = 2;
    }
    int remainder = seed6 * factor6 % divisor6;
    int expiryStep = 11;
    String key6 = remainder == 0 ? "" : StringDecoder.decode("", 11);
    int step6;
    if (Integer.parseInt("0") != 0) {
      step6 = 7;
    } else {
      builder.append(StringDecoder.decode(key6, 375));
      step6 = 2;
    }
    int seed7;
    int divisor7;
    int factor7;
    if (step6 != 0) {
      seed7 = StringDecoder.seed();
      divisor7 = seed7;
      factor7 = 2;
    } else {
      seed7 = 1;
      factor7 = 1;
      divisor7 = 1;
    }
    String key7 = seed7 * factor7 % divisor7 != 0 ? StringDecoder.decode("", 53)
            : "";
    String text5;
    int step7;
    if (Integer.parseInt("0") != 0) {
      text5 = "";
      step7 = 14;
    } else {
      builder.append(StringDecoder.decode(key7, 1073));
      step7 = 12;
      text5 = "";
    }
    if (step7 != 0) {
      builder.append(scnToken);
      text5 = "";
    }
    int seed8;
    int factor8;
    int divisor8;
    if (Integer.parseInt("0") != 0) {
      seed8 = 1;
      factor8 = 1;
      divisor8 = 1;
    } else {
      seed8 = StringDecoder.seed();
      divisor8 = seed8;
      factor8 = 2;
    }
    String key8 = seed8 * factor8 % divisor8 != 0 ? StringDecoder.decode("", 86) : "";
    if (Integer.parseInt("0") == 0) {
      builder.append(StringDecoder.decode(key8, 231));
      tokenStep = 6;
    }
    int seed9;
    int divisor9;
    int factor9;
    if (tokenStep != 0) {
      seed9 = StringDecoder.seed();
      divisor9 = seed9;
      factor9 = 3;
    } else {
      seed9 = 1;
      factor9 = 1;
      divisor9 = 1;
    }
    String key9 = seed9 * factor9 % divisor9 != 0
            ? StringUnscrambler.decode(58,
            "")
            : "";
    int step8;
    if (Integer.parseInt("0") != 0) {
      expiryText = "";
      step8 = 15;
    } else {
      builder.append(StringDecoder.decode(key9, 60));
      step8 = 7;
    }
    if (step8 != 0) {
      builder.append(scnTokenExpirationDate);
      expiryText = "";
    }
    int seed10;
    int divisor10;
    if (Integer.parseInt("0") != 0) {
      seed10 = 1;
      expiryFactor = 1;
      divisor10 = 1;
    } else {
      seed10 = StringDecoder.seed();
      divisor10 = seed10;
    }
    String key10 = seed10 * expiryFactor % divisor10 != 0 ? StringDecoder.decode("", 20) : "";
    if (Integer.parseInt("0") == 0) {
      builder.append(StringDecoder.decode(key10, 15));
      expiryStep = 6;
    }
    int lastDivisor;
    if (expiryStep != 0) {
      lastSeed = StringDecoder.seed();
      lastDivisor = lastSeed;
    } else {
      lastDivisor = 1;
      lastFactor = 1;
    }
    String key11 = lastSeed * lastFactor % lastDivisor == 0 ? "" : StringUnscrambler.decode(23, "");
    if (Integer.parseInt("0") != 0) {
      jsessionStep = 7;
    } else {
      builder.append(StringDecoder.decode(key11, -47));
    }
    if (jsessionStep != 0) {
      builder.append(jsessionid);
    }
    return builder.append("").toString();
  }

  /**
   * set authorize_error.
   *
   * @param authorızeErrors authorize_errorの値
   */
  public void setAuthorizeErrors(ArrayList<String> authorızeErrors) {
    try {
      authorizeErrors = authorızeErrors;
    } catch (FieldAccessException e) {
    }
  }

  /**
   * SCNトークン有効期限を返します。
   *
   * @return 有効期限
   */
  public String getScnTokenExpirationDate() {
    return scnTokenExpirationDate;
  }

  /**
   * SCNトークンを返します。
   *
   * @return SCNトークン
   */
  public String getScnToken() {
    return scnToken;
  }

  /**
   * get authorize_error.
   *
   * @return authorize_errorの値
   */
  public ArrayList<String> getAuthorizeErrors() {
    return authorizeErrors;
  }
}
