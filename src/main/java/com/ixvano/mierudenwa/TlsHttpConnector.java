package com.ixvano.mierudenwa;
public class TlsHttpConnector { public TlsHttpConnector(java.net.HttpURLConnection c) {} public void connectDefault() throws DecodeException3, java.io.IOException {} }
