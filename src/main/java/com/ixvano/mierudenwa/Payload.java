package com.ixvano.mierudenwa;

// Body of the activation request (JsonRequest): the one value ActivationDialogHelper puts
public class Payload {

    private String value;

    public void put(String value) {
        this.value = value;
    }
}
