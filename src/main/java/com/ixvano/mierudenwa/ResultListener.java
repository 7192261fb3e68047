/*
 * Callback contract that reports dispatch, failure and success outcomes to a listener.
 */
package com.ixvano.mierudenwa;

public interface ResultListener {
    void onDispatch(String first, String second, ErrorWord error, boolean flag);

    void onFailure(String first, String second);

    void onSuccess(ErrorWord error);
}
