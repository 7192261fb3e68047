package com.ixvano.mierudenwa;

// Body of JsonStateStore; nothing in the app sends that request yet
public class StatePayload {
}
