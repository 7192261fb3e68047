package com.ixvano.mierudenwa;

// Body of JsonStateStore (the contract check MainActivity.refreshStatus sends); it has no fields
public class StatePayload {
}
