/*
 * An unchecked exception created with no message and no cause.
 */
package com.ixvano.mierudenwa;

public class AppException2 extends RuntimeException {
	/**
	 * AppException2 のインスタンスを生成します。
	 */
	public AppException2() {
		super();
	}
}
