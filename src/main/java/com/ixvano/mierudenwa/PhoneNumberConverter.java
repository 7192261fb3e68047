package com.ixvano.mierudenwa;

/** The notice and list stores' name for CryptoUtil. */
public class PhoneNumberConverter extends CryptoUtil {
}
