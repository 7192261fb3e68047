package com.ixvano.mierudenwa;

public class AccessFailure extends AccessFailureException {
}
