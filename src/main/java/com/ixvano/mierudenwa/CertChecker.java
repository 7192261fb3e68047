package com.ixvano.mierudenwa;
public class CertChecker { public static void initCache(android.content.Context c) throws DecodeException3 {} }
