/*
 * Holds the key string "onetime_id" as one shared constant.
 */
package com.ixvano.mierudenwa;

public class OneTimeIdKeys
{
    public static final String ONE_TIME_ID_KEY = "onetime_id";
}
