package com.ixvano.mierudenwa;

public class VerificationException extends ServiceException {
  /**
   * 空のVerificationExceptionを生成します。
   */
  public VerificationException() {
  }

  /**
   * VerificationExceptionを生成します。
   *
   * @param message エラー理由
   */
  public VerificationException(String message) {
    super(message);
  }

  /**
   * VerificationExceptionを生成します。
   *
   * @param message エラー理由
   * @param cause エラーの原因となった例外
   */
  public VerificationException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * VerificationExceptionを生成します。
   *
   * @param cause エラーの原因となった例外
   */
  public VerificationException(Throwable cause) {
    super(cause);
  }
}
